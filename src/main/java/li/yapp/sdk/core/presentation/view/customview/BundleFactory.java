package li.yapp.sdk.core.presentation.view.customview;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.salesforce.marketingcloud.UrlHandler;

import androidx.media3.extractor.Extractor;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.YLMainActivity;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

import androidx.media3.common.PercentageRating;

import playback.BundledState;

/**
 * One class serves several callbacks; the int is a tint color for getValue but a case selector for
 * createFromBundle.
 */
public final class BundleFactory implements SimpleLottieValueCallback, Function, UrlHandler {
    public final int color;

    public BundleFactory(int color) {
        this.color = color;
    }

    public final Object createFromBundle(Bundle bundle) {
        // Only 1 restores a PercentageRating; every other value wraps the bundle in BundledState.
        switch (this.color) {
            case 1:
                // restores a rating stored as a single float
                // Throws unless the stored type is 1; a missing type reads as -1.
                // -1 marks an absent value, so a stored -1 also gives an unrated PercentageRating.
                return PercentageRating.fromBundle(bundle);
            default:
                return new BundledState(bundle);
        }
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo frameInfo) {
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }

    public final Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // Loaded by name, so an absent MIDI extractor reaches the caller as
        // ClassNotFoundException.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return null;
    }

    @Override
    public final PendingIntent handleUrl(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 2>");
        Intent intent = new Intent(context, YLMainActivity.class);
        // opens the main activity in a fresh task
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setData(Uri.parse(str));
        // A random request code keeps intents for different URLs from replacing each other; the
        // flags are IMMUTABLE and UPDATE_CURRENT.
        return PendingIntent.getActivity(context, new Random().nextInt(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
