package pointcard;

import android.graphics.Bitmap;
import android.widget.ImageView;

import barcode.CodeFormat;

import collections.MapFactory;

import com.newrelic.agent.android.NewRelic;

import core.UnitValue;
import core.ValuePair;

import functions.OneArgFunction;

import imaging.BarcodeBitmapFactory;

import java.util.Map;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.domain.value.CodeType;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;

import runtime.LambdaBase;

/**
 * Renders a point card code into the image view at the view's measured size; any missing input
 * clears the image.
 */
public final class SetBarcodeImageAction extends LambdaBase implements OneArgFunction {
    public final ImageView $imageView;

    public SetBarcodeImageAction(ImageView imageView) {
        super(1);
        this.$imageView = imageView;
    }

    @Override
    public final Object invoke(Object o) {
        PointCardLayout.Barcode barcode = (PointCardLayout.Barcode) o;
        Object result;
        ImageView imageView = this.$imageView;
        // A null barcode, type or format leaves result null, which clears the image below.
        if (barcode == null) {
            result = null;
        } else {
            CodeType type = barcode.getType();
            if (type == null) {
                result = null;
            } else {
                CodeFormat format = type.getFormat();
                if (format == null) {
                    result = null;
                } else {
                    try {
                        // Uses the measured size, which is 0 until the view has been laid out.
                        Bitmap bitmap = BarcodeBitmapFactory.create(barcode.getPinCode(), format,
                                imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
                        result = bitmap;
                        imageView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        String tag = YLPointCardContentFragment.TAG;
                        ValuePair[] pairs = new ValuePair[2];
                        pairs[0] = new ValuePair<>("errorNo", "202311-254");
                        ValuePair[] pairs2 = new ValuePair[2];
                        pairs2[0] = new ValuePair<>("pinCode", barcode.getPinCode());
                        pairs2[1] = new ValuePair<>("format", format);
                        Map dataMap = MapFactory.of(pairs2);
                        pairs[1] = new ValuePair<>("data", dataMap);
                        NewRelic.recordHandledException(e, MapFactory.of(pairs));
                        imageView.setImageDrawable(null);
                        result = UnitValue.INSTANCE;
                    }
                }
            }
        }
        if (result == null) {
            imageView.setImageDrawable(null);
        }
        // Always returns unit; result only decides whether the image is cleared.
        return UnitValue.INSTANCE;
    }
}
