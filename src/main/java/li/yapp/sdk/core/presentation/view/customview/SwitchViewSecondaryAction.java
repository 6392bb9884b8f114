/*
 * Forwards the secondary composition's load event to the captured switch view's static hook.
 */
package li.yapp.sdk.core.presentation.view.customview;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public final class SwitchViewSecondaryAction implements LottieOnCompositionLoadedListener {
    public final YLLottieSwitchView switchView;

    public SwitchViewSecondaryAction(YLLottieSwitchView yLLottieSwitchView) {
        this.switchView = yLLottieSwitchView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        // The composition argument is dropped; the hook receives just the switch view.
        YLLottieSwitchView.onSecondaryCompositionLoaded(this.switchView);
    }
}
