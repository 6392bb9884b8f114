/*
 * Runs the captured Function0 on every dialog button click, whatever the dialog or button; a null
 * action makes the click do nothing.
 */
package app.dialoglisteners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ClickActionListener implements DialogInterface.OnClickListener{
    public final Function0 action;


    public ClickActionListener(Function0 action){
        this.action = action;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i){
        if (action != null) action.invoke();
    }
}
