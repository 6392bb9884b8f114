/*
 * Entry points for the fragment_ec_connect_search_top layout, which exposes no child views or
 * variables, so callers use only the root. inflate creates the tree and bind wraps an existing
 * one. Both go through ViewDataBinding and the default binding component, which choose the
 * concrete class from the layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentValviLiaSearchTopBinding extends ViewDataBinding {
    protected FragmentValviLiaSearchTopBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentValviLiaSearchTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_search_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the tree with no parent; the caller attaches the root later.
     */
    public static FragmentValviLiaSearchTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated search-top layout, since the layout id passed here
     * selects the binding.
     */
    public static FragmentValviLiaSearchTopBinding bind(View view) {
        return (FragmentValviLiaSearchTopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ec_connect_search_top);
    }
}
