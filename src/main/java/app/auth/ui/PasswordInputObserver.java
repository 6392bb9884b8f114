/*
 * Does the same job as the ID logic, but for the password field. Each password change recomputes
 * the login button, enabling it only when the new password and the ID currently stored in the view
 * model are both non-empty. Disabled and enabled colors are chosen exactly as for the ID field,
 * including a null background when data or design is missing. Finally the show-password icon is
 * shown for a non-empty password and hidden otherwise.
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

public final class PasswordInputObserver extends Lambda implements Function1 {
    public final YLAuthFragment fragment;

    public PasswordInputObserver(YLAuthFragment yLAuthFragment) {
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
            // Checks the ID from the view model's current value. Together with the ID observer
            // this covers both typing orders, because whichever field is filled last sees the
            // other already non-empty. Example: ID "user" first, then password "p", enables login
            // here.
            CharSequence charSequence = (CharSequence) this.fragment.getViewModel().getInputId().getValue();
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
        // Emptiness is tested on the password alone, so the show icon appears as soon as any
        // password text exists, even while login stays disabled.
        if (str == null || str.length() == 0) {
            notEmpty = false;
        }
        // GONE hides the icon and frees its space.
        if (notEmpty) {
            this.fragment.getViewModel().getPasswordShowIconVisibility().setValue(View.VISIBLE);
        } else {
            this.fragment.getViewModel().getPasswordShowIconVisibility().setValue(View.GONE);
        }
    }
}
