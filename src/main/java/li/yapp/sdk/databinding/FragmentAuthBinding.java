/*
 * Typed binding for layout fragment_auth. It exposes the title, the id, password and email fields
 * with their delete and show icons, a message line and two ComposeView buttons. It holds no
 * variables, so callers drive every view directly through these fields. inflate and bind go
 * through ViewDataBinding with the default component, which returns the generated subclass that
 * fills the fields from the layout's ids.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentAuthBinding extends ViewDataBinding {
    public final TextView authTitle;
    public final EditText idInput;
    public final ImageView idDelete;
    public final EditText passwordInput;
    public final ImageView passwordShow;
    public final EditText emailInput;
    public final ImageView emailDelete;
    public final TextView authMessage;
    /**
     * The ComposeView hosts show nothing until code gives them content, because the layout can
     * only place them.
     */
    public final ComposeView sendButton;
    public final ComposeView smallButton;

    /**
     * Each view arrives already found by the subclass, and the final fields keep those references
     * for the binding's lifetime.
     */
    protected FragmentAuthBinding(Object bindingComponent, View root, int localFieldCount, TextView authTitle, EditText idInput,
            ImageView idDelete, EditText passwordInput, ImageView passwordShow, EditText emailInput, ImageView emailDelete,
            TextView authMessage, ComposeView sendButton, ComposeView smallButton) {
        super(bindingComponent, root, localFieldCount);
        this.authTitle = authTitle;
        this.idInput = idInput;
        this.idDelete = idDelete;
        this.passwordInput = passwordInput;
        this.passwordShow = passwordShow;
        this.emailInput = emailInput;
        this.emailDelete = emailDelete;
        this.authMessage = authMessage;
        this.sendButton = sendButton;
        this.smallButton = smallButton;
    }

    /**
     * With attachToRoot true the layout is added to root at once. With false, root only supplies
     * layout params.
     */
    public static FragmentAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAuthBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentAuthBinding bind(View view) {
        // The view must be the root of a fragment_auth inflation for the cast to hold.
        return (FragmentAuthBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auth);
    }
}
