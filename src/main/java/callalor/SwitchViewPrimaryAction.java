package callalor;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

import lottie.Composition;
import lottie.CompositionLoadedListener;

/**
 * Tells the switch view that its primary composition has loaded; the composition itself is not
 * passed on.
 */
public final class SwitchViewPrimaryAction implements CompositionLoadedListener {
    public final YLLottieSwitchView switchView;

    public SwitchViewPrimaryAction(YLLottieSwitchView yLLottieSwitchView) {
        this.switchView = yLLottieSwitchView;
    }

    @Override
    public final void onCompositionLoaded(Composition composition) {
        YLLottieSwitchView.onPrimaryCompositionLoaded(this.switchView);
    }
}
