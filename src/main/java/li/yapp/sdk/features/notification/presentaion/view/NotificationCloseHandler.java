/*
 * No-argument function object that, when invoked, passes a close-button click on the notification
 * dialog to the dialog's view model and returns Unit.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NotificationCloseHandler extends Lambda implements Function0 {
    public final YLNotificationDialogFragment fragment;

    public NotificationCloseHandler(YLNotificationDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onClickCloseButton();
        return Unit.INSTANCE;
    }
}
