package li.yapp.sdk.features.notification.presentaion.view;

import functions.NoArgFunction;
import lambdas.BaseLambda;
import results.EmptyResult;

public final class NotificationCloseHandler extends BaseLambda implements NoArgFunction {
    public final YLNotificationDialogFragment fragment;

    public NotificationCloseHandler(YLNotificationDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only notifies the view model. This handler closes nothing itself.
        this.fragment.getViewModel().onClickCloseButton();
        return EmptyResult.INSTANCE;
    }
}
