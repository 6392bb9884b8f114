package app.auth.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import cl.q_2;
import pl.l_2;
import ql.k_2;
import ql.m_2;

import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

/**
 * Switches the password field between plain and masked text.
 */
public final class PasswordVisibilityObserver extends m_2 implements l_2 {
    public final YLAuthFragment fragment;

    public PasswordVisibilityObserver(YLAuthFragment yLAuthFragment) {
        this.fragment = yLAuthFragment;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Boolean) obj);
        return q_2.a;
    }

    public final void invoke(Boolean bool) {
        TextView textView;
        FragmentAuthBinding fragmentAuthBinding = this.fragment.binding;
        // Nothing happens when there is no binding or no password view, for example after the view
        // is gone.
        if (!(fragmentAuthBinding == null || (textView = fragmentAuthBinding.passwordInput) == null)) {
            k_2.c(bool);
            // True shows the text as typed; false masks it.
            textView.setTransformationMethod(bool.booleanValue() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        }
    }
}
