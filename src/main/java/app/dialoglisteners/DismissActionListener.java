/*
 * Calls the captured Function0 each time the dialog is dismissed; the dialog argument is unused,
 * and a null action turns dismissal into a no-op.
 */
package app.dialoglisteners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissActionListener implements DialogInterface.OnDismissListener{
    public final Function0 action;


    public DismissActionListener(Function0 action){
        this.action = action;
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface){
        if (action != null) action.invoke();
    }
}
