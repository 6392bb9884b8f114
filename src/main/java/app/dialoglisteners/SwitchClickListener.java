/*
 * Picks one of two click behaviours by the kind int fixed at construction, with payload holding
 * what that behaviour needs: a Function0 for kind 0, a Form2ViewModel otherwise.
 */
package app.dialoglisteners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class SwitchClickListener implements DialogInterface.OnClickListener{
    public final int kind;
    public final Object payload;

    public SwitchClickListener(final int kind, final Object payload){
        this.kind = kind;
        this.payload = payload;
    }


    // Kind 0 runs an optional callback; any other kind leaves the form screen.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i){
        switch(kind){
            case 0: {
                Function0 action = (Function0) payload;
                if (action != null) action.invoke();
                break;
            }
            default: {
                // Payload must be a Form2ViewModel for any non-zero kind, or the cast throws; a
                // null payload here fails when screen is read.
                Form2ViewModel model = (Form2ViewModel) payload;
                model.screen.setValue(new Form2ViewModel.Screen.Exit(""));
                break;
            }
        }
    }
}
