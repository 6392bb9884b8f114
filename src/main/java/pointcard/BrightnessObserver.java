/*
 * Observes the point card view model's brightness state and switches screen brightness on the
 * fragment's activity to match.
 */
package pointcard;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.model.YLBrightness;

public final class BrightnessObserver implements Observer {
    public final YLPointCardFragment this$0;

    public BrightnessObserver(YLPointCardFragment yLPointCardFragment) {
        this.this$0 = yLPointCardFragment;
    }

    @Override
    public final void onChanged(Object o) {
        YLPointCardViewModel.BrightnessState brightnessState = (YLPointCardViewModel.BrightnessState) o;
        YLPointCardFragment fragment = this.this$0;
        FragmentActivity activity = fragment.getActivity();
        // No activity means the fragment is detached, so the change is dropped.
        if (activity == null) {
            return;
        }
        // A null state maps to -1 and matches neither branch; mapped case 1 passes 0 to
        // switchBrightness, case 2 passes 1, and any other case leaves brightness as it is.
        int caseIndex = brightnessState == null ? -1 : YLPointCardFragment.WhenMappings.$EnumSwitchMapping$0[brightnessState.ordinal()];
        if (caseIndex == 1) {
            YLBrightness.INSTANCE.switchBrightness(activity, 0);
        } else if (caseIndex == 2) {
            YLBrightness.INSTANCE.switchBrightness(activity, 1);
        }
    }
}
