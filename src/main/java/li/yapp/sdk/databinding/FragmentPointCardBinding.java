/*
 * Base binding type for the point card layout. It exposes the content FrameLayout and the login
 * and logout buttons as final fields, which the subclass fills once in its constructor. The static
 * factories inflate a new view or bind an existing one through the default binding component, so
 * callers use the views through these fields without id lookups.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentPointCardBinding extends ViewDataBinding {
    public final FrameLayout pointCardContent;
    public final Button loginButton;
    public final Button logoutButton;

    protected FragmentPointCardBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout pointCardContent, Button loginButton, Button logoutButton) {
        super(bindingComponent, root, localFieldCount);
        this.pointCardContent = pointCardContent;
        this.loginButton = loginButton;
        this.logoutButton = logoutButton;
    }

    /**
     * root may be null only when attachToRoot is false; when it is true, the inflated view is
     * added to root.
     */
    public static FragmentPointCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the view comes back detached, and no parent's layout params are applied to
     * it.
     */
    public static FragmentPointCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of fragment_point_card; the returned binding is cast to this type.
     */
    public static FragmentPointCardBinding bind(View view) {
        return (FragmentPointCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_point_card);
    }
}
