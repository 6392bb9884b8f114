/*
 * Base binding type for the category child layout. It exposes a back button and a title, both
 * TextViews, and a LinearLayout for rows, all filled by the subclass. The static factories inflate
 * or bind fragment_ec_connect_category_child with the default binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/** Binding of layout fragment_ec_connect_category_child: a page of the category picker: its back (or close) button and title over the rows. */
public abstract class FragmentValviLiaCategoryChildBinding extends ViewDataBinding {
    /**
     * A TextView rather than a Button, so callers attach their own click handling.
     */
    public final TextView backButton;
    public final TextView title;
    /**
     * A plain LinearLayout, so rows are added as child views by the caller.
     */
    public final LinearLayout list;

    protected FragmentValviLiaCategoryChildBinding(Object bindingComponent, View root, int localFieldCount, TextView backButton, TextView title, LinearLayout list) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.title = title;
        this.list = list;
    }

    /**
     * When attachToRoot is true, root must be non-null.
     */
    public static FragmentValviLiaCategoryChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_category_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the inflated view detached, with no parent layout params.
     */
    public static FragmentValviLiaCategoryChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of fragment_ec_connect_category_child.
     */
    public static FragmentValviLiaCategoryChildBinding bind(View view) {
        return (FragmentValviLiaCategoryChildBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ec_connect_category_child);
    }
}
