package pointcard;

import core.UnitValue;

import functions.NoArgFunction;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import runtime.LambdaBase;

public final class ShowLoginAction extends LambdaBase implements NoArgFunction {
    public final YLPointCardFragment this$0;
    public final YLPointCardViewModel.Screen screen;

    public ShowLoginAction(YLPointCardFragment yLPointCardFragment, YLPointCardViewModel.Screen screen) {
        super(0);
        this.this$0 = yLPointCardFragment;
        this.screen = screen;
    }

    /**
     * Assumes screen is NotLoggedIn; any other Screen throws ClassCastException. Starts
     * authentication on the fragment with that screen's auth info.
     */
    @Override
    public final Object invoke() {
        PointCardLayout.AuthenticationInfo authInfo = ((YLPointCardViewModel.Screen.NotLoggedIn) screen).getAuthInfo();
        this.this$0.launchAuthentication(authInfo);
        return UnitValue.INSTANCE;
    }
}
