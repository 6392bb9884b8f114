package callalor;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.salesforce.marketingcloud.UrlHandler;

import extractor.ContainerExtractor;
import extractor.ExtractorRegistry;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Random;

import jvmsupport.NullChecks;

import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;
import li.yapp.sdk.support.YLMarketingCloud;

import links.UrlRouting;

import lottievalue.ValueCallback;

import media.BundleStorable;
import media.FloatRating;
import media.RatingBase;

import playback.BundledState;

import util.Checks;

/**
 * One class serves several callbacks; the int is a tint color for getValue but a case selector for
 * createFromBundle.
 */
public final class BundleFactory implements ValueCallback, Function, BundleStorable.Creator, ExtractorRegistry.Loader.ConstructorSupplier, UrlRouting.Handler, UrlHandler {
    public final int color;

    public BundleFactory(int color) {
        this.color = color;
    }

    @Override
    public final BundleStorable createFromBundle(Bundle bundle) {
        // Only 1 restores a FloatRating; every other value wraps the bundle in BundledState.
        switch (this.color) {
            case 1:
                // restores a rating stored as a single float
                String str = FloatRating.KEY_VALUE;
                // Throws unless the stored type is 1; a missing type reads as -1.
                Checks.checkArgument(bundle.getInt(RatingBase.KEY_TYPE, -1) == 1);
                float value = bundle.getFloat(FloatRating.KEY_VALUE, -1.0f);
                // -1 marks an absent value, so a stored -1 also gives an unrated FloatRating.
                return value == -1.0f ? new FloatRating() : new FloatRating(value);
            default:
                return new BundledState(bundle);
        }
    }

    @Override
    public final PorterDuffColorFilter getValue() {
        int stable = LottieLikeView.$stable;
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final Constructor findMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        int[] iArr = ExtractorRegistry.EXTRACTOR_ORDER;
        // Loaded by name, so an absent MIDI extractor reaches the caller as
        // ClassNotFoundException.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor(new Class[0]);
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return null;
    }

    @Override
    public final PendingIntent handleUrl(Context context, String str, String str2) {
        YLMarketingCloud yLMarketingCloud = YLMarketingCloud.INSTANCE;
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(str, "url");
        NullChecks.checkNotNullParameter(str2, "<anonymous parameter 2>");
        Intent intent = new Intent(context, (Class<?>) YLMainActivity.class);
        // opens the main activity in a fresh task
        intent.setFlags(268468224);
        intent.setData(Uri.parse(str));
        // A random request code keeps intents for different URLs from replacing each other; the
        // flags are IMMUTABLE and UPDATE_CURRENT.
        return PendingIntent.getActivity(context, new Random().nextInt(), intent, 201326592);
    }
}
