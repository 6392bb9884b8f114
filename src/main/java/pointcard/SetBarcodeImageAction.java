/*
 * Renders a point card barcode into a captured ImageView: a missing barcode, code type or format
 * clears the image; otherwise a bitmap is created from the pin code, the format and the view's
 * measured size and shown.
 */
package pointcard;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;

import kotlin.collections.MapsKt;

import com.newrelic.agent.android.NewRelic;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import imaging.BarcodeBitmapFactory;

import java.util.Map;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.domain.value.CodeType;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;

import kotlin.jvm.internal.Lambda;

public final class SetBarcodeImageAction extends Lambda implements Function1 {
    public final ImageView $imageView;

    public SetBarcodeImageAction(ImageView imageView) {
        super(1);
        this.$imageView = imageView;
    }

    @Override
    public final Object invoke(Object o) {
        PointCardLayout.Barcode barcode = (PointCardLayout.Barcode) o;
        // result records whether an image was handled: null means nothing was drawn and triggers
        // clearing at the end.
        Object result;
        ImageView imageView = this.$imageView;
        if (barcode == null) {
            result = null;
        } else {
            CodeType type = barcode.getType();
            if (type == null) {
                result = null;
            } else {
                BarcodeFormat format = type.getFormat();
                if (format == null) {
                    result = null;
                } else {
                    try {
                        // Measured size is 0 until the view has been measured, and that 0 is
                        // passed on as is.
                        Bitmap bitmap = BarcodeBitmapFactory.create(barcode.getPinCode(), format,
                                imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
                        result = bitmap;
                        imageView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        String tag = YLPointCardContentFragment.TAG;
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair<>("errorNo", "202311-254");
                        Pair[] pairs2 = new Pair[2];
                        pairs2[0] = new Pair<>("pinCode", barcode.getPinCode());
                        pairs2[1] = new Pair<>("format", format);
                        Map dataMap = MapsKt.mapOf(pairs2);
                        pairs[1] = new Pair<>("data", dataMap);
                        // Failures are reported to New Relic as handled exceptions with the fixed
                        // errorNo and a data map holding the pin code and format, then the image
                        // is cleared.
                        NewRelic.recordHandledException(e, MapsKt.mapOf(pairs));
                        imageView.setImageDrawable(null);
                        // Setting Unit marks the failure as already handled so the final null
                        // check does not clear again.
                        result = Unit.INSTANCE;
                    }
                }
            }
        }
        // Also reached if the factory returns a null bitmap.
        if (result == null) {
            imageView.setImageDrawable(null);
        }
        return Unit.INSTANCE;
    }
}
