/*
 * A no-argument function object that starts authentication on the point card fragment with the
 * auth info of a not-logged-in screen state.
 */
package pointcard;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import kotlin.jvm.internal.Lambda;

public final class ShowLoginAction extends Lambda implements Function0 {
    public final YLPointCardFragment this$0;
    public final YLPointCardViewModel.Screen screen;

    public ShowLoginAction(YLPointCardFragment yLPointCardFragment, YLPointCardViewModel.Screen screen) {
        super(0);
        this.this$0 = yLPointCardFragment;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        // The stored screen is cast to NotLoggedIn at call time, so any other Screen subtype
        // throws ClassCastException.
        PointCardLayout.AuthenticationInfo authInfo = ((YLPointCardViewModel.Screen.NotLoggedIn) screen).getAuthInfo();
        this.this$0.launchAuthentication(authInfo);
        return Unit.INSTANCE;
    }
}
