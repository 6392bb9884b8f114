/*
 * Reacts to each new email text by updating the view model state behind the email delete icon and
 * the send button. Null or empty text hides the icon and disables the button, using the disabled
 * background and text colors from resources. Any other text shows the icon and enables the button.
 * The background color comes from the loaded design and the text uses the enabled color.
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

public final class EmailInputObserver extends Lambda implements Function1 {
    public final YLAuthFragment fragment;

    public EmailInputObserver(YLAuthFragment yLAuthFragment) {
        super(1);
        this.fragment = yLAuthFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kotlin calls this erased overload. A non-String argument fails the cast, and Unit is
        // returned because the function type expects a result.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        if (str == null || str.length() == 0) {
            this.fragment.getViewModel().getEmailDeleteVisibility().setValue(View.GONE);
            this.fragment.getViewModel().getSendEnabled().setValue(Boolean.FALSE);
            this.fragment.getViewModel().getSendButtonColor().setValue(Integer.valueOf(this.fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            this.fragment.getViewModel().getSendButtonTextColor().setValue(Integer.valueOf(this.fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
            return;
        }
        this.fragment.getViewModel().getEmailDeleteVisibility().setValue(View.VISIBLE);
        this.fragment.getViewModel().getSendEnabled().setValue(Boolean.TRUE);
        MutableLiveData<Integer> sendButtonColor = this.fragment.getViewModel().getSendButtonColor();
        AuthData data = this.fragment.getViewModel().getData();
        AuthData.Design design;
        Integer num = null;
        // When the view model has no data yet, or the data has no design, null is posted as the
        // button color, so observers of that LiveData must accept a missing color.
        if (!(data == null || (design = data.getDesign()) == null)) {
            num = design.getButtonColor();
        }
        sendButtonColor.setValue(num);
        this.fragment.getViewModel().getSendButtonTextColor().setValue(Integer.valueOf(this.fragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
    }
}
