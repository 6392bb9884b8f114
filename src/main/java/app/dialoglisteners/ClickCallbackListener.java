/*
 * Invokes its stored Function0 whenever the dialog reports a click, with no use of the dialog or
 * button index; with null, clicks are ignored.
 */
package app.dialoglisteners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ClickCallbackListener implements DialogInterface.OnClickListener{
    public final Function0 action;

    public ClickCallbackListener(final Function0 action){
        this.action = action;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i){
        if (action != null) action.invoke();
    }
}
