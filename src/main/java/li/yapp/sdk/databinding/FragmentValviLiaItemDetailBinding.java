/*
 * Entry points for the fragment_ec_connect_item_detail layout, which exposes no child views and no
 * variables, so callers use only the root. inflate creates a new tree and bind wraps an existing
 * one. Both go through ViewDataBinding and the default binding component, which choose the
 * concrete class by layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentValviLiaItemDetailBinding extends ViewDataBinding {
    protected FragmentValviLiaItemDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentValviLiaItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_item_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the tree without a parent; the caller attaches the root later.
     */
    public static FragmentValviLiaItemDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated item detail layout, since the layout id selects the
     * binding to create.
     */
    public static FragmentValviLiaItemDetailBinding bind(View view) {
        return (FragmentValviLiaItemDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ec_connect_item_detail);
    }
}
