/*
 * Re-evaluates the login button whenever the ID text changes. The button is enabled only when the
 * new ID and the password currently held in the view model are both non-empty. The disabled state
 * uses the disabled background and text colors from resources. The enabled state uses the design's
 * button color, or null when data or design is absent, with the enabled text color. Afterwards the
 * ID delete icon is shown for a non-empty ID and hidden otherwise.
 */
package app.auth.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class IdInputObserver extends Lambda implements Function1 {
    public final YLAuthFragment fragment;

    public IdInputObserver(YLAuthFragment yLAuthFragment) {
        super(1);
        this.fragment = yLAuthFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        boolean notEmpty = true;
        if (str == null || str.length() == 0) {
            this.fragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
            this.fragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(this.fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            this.fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
        } else {
            // Reads the password LiveData's current value instead of waiting for it to change, and
            // a value never set is null and counts as empty. Example: ID "a" with password ""
            // leaves login disabled, and the password observer enables it once a password is
            // typed.
            CharSequence charSequence = (CharSequence) this.fragment.getViewModel().getInputPassword().getValue();
            if (charSequence == null || charSequence.length() == 0) {
                this.fragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
                this.fragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(this.fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
                this.fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
            } else {
                this.fragment.getViewModel().getLoginEnabled().setValue(Boolean.TRUE);
                MutableLiveData<Integer> loginButtonColor = this.fragment.getViewModel().getLoginButtonColor();
                AuthData data = this.fragment.getViewModel().getData();
                AuthData.Design design;
                Integer num = null;
                if (!(data == null || (design = data.getDesign()) == null)) {
                    num = design.getButtonColor();
                }
                loginButtonColor.setValue(num);
                this.fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.fragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
            }
        }
        // Repeats the emptiness test from the first branch so the delete icon follows the ID text
        // alone, regardless of the password.
        if (str == null || str.length() == 0) {
            notEmpty = false;
        }
        // GONE also frees the icon's space.
        if (notEmpty) {
            this.fragment.getViewModel().getIdDeleteVisibility().setValue(View.VISIBLE);
        } else {
            this.fragment.getViewModel().getIdDeleteVisibility().setValue(View.GONE);
        }
    }
}
