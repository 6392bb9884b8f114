package callalor;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

import lottie.Composition;
import lottie.CompositionLoadedListener;

/**
 * Tells the switch view that its secondary composition has loaded; the composition itself is not
 * passed on.
 */
public final class SwitchViewSecondaryAction implements CompositionLoadedListener {
    public final YLLottieSwitchView switchView;

    public SwitchViewSecondaryAction(YLLottieSwitchView yLLottieSwitchView) {
        this.switchView = yLLottieSwitchView;
    }

    @Override
    public final void onCompositionLoaded(Composition composition) {
        YLLottieSwitchView.onSecondaryCompositionLoaded(this.switchView);
    }
}
