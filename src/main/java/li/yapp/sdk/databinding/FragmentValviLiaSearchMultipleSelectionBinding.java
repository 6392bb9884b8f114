/*
 * Entry points for the fragment_ec_connect_search_multiple_selection layout, which exposes no
 * child views and declares no variables, so the caller works only with the root. inflate builds a
 * new tree and bind wraps one already inflated. Both go through ViewDataBinding with the default
 * binding component, which picks the concrete class by this layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {
    protected FragmentValviLiaSearchMultipleSelectionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentValviLiaSearchMultipleSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the tree without a parent; attaching it is left to the caller.
     */
    public static FragmentValviLiaSearchMultipleSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated multiple-selection layout, because the layout id
     * chooses the binding; the result is cast to this type.
     */
    public static FragmentValviLiaSearchMultipleSelectionBinding bind(View view) {
        return (FragmentValviLiaSearchMultipleSelectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ec_connect_search_multiple_selection);
    }
}
