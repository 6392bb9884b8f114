/*
 * On every dismissal of the dialog it is attached to, runs the Function0 it was built with, unless
 * that action is null.
 */
package app.dialoglisteners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener{
    public final Function0 action;

    public DismissCallbackListener(final Function0 action){
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface){
        if (action != null) action.invoke();
    }
}
