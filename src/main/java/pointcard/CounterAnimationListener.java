/*
 * Update listener that writes each animated integer value of a ValueAnimator into a TextView,
 * optionally with digit grouping, so the number counts up on screen.
 */
package pointcard;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Arrays;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;

public final class CounterAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;
    public final boolean formatWithCommas;

    public CounterAnimationListener(TextView textView, boolean formatWithCommas) {
        this.textView = textView;
        this.formatWithCommas = formatWithCommas;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        TextView textView = this.textView;
        Object animatedValue = valueAnimator.getAnimatedValue();
        Number number = null;
        // Only Integer values are shown; an animator producing other types, such as Float, leaves
        // the text unchanged.
        if (animatedValue instanceof Integer) {
            number = (Integer) animatedValue;
        }
        if (number != null) {
            int intValue = number.intValue();
            // %,d uses the default locale's grouping, e.g. 1234567 becomes "1,234,567" in an
            // English locale; without grouping it stays "1234567".
            String format = formatWithCommas
                    ? String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1))
                    : String.valueOf(intValue);
            textView.setText(format);
        }
    }
}
