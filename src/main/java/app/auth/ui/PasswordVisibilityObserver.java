/*
 * Switches the password field between masked and plain text whenever the observed visibility flag
 * changes.
 */
package app.auth.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class PasswordVisibilityObserver extends Lambda implements Function1 {
    public final YLAuthFragment fragment;

    public PasswordVisibilityObserver(YLAuthFragment yLAuthFragment) {
        super(1);
        this.fragment = yLAuthFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        TextView textView;
        FragmentAuthBinding fragmentAuthBinding = this.fragment.binding;
        // Does nothing when the fragment's binding or its password view is null, so an emission
        // arriving without a view changes nothing.
        if (!(fragmentAuthBinding == null || (textView = fragmentAuthBinding.passwordInput) == null)) {
            // A null flag throws NullPointerException here. True selects
            // HideReturnsTransformationMethod, which shows the text, and false masks it with
            // PasswordTransformationMethod.
            Intrinsics.checkNotNull(bool);
            textView.setTransformationMethod(bool.booleanValue() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        }
    }
}
