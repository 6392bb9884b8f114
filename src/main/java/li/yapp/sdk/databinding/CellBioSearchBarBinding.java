/*
 * Gives typed access to the cell_bio_search_bar layout. The inflate methods build the view tree
 * together with its binding, and bind wraps a view that already exists. The layout exposes no
 * named views and no variables.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellBioSearchBarBinding extends ViewDataBinding {
    protected CellBioSearchBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * When a parent is passed with attachToRoot false, the layout still takes its layout params
     * from root but is not added to it.
     */
    public static CellBioSearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_search_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root view's layout params are not resolved against any container.
     */
    public static CellBioSearchBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a cell_bio_search_bar layout. The cast assumes the library
     * returns a binding of this type for that layout.
     */
    public static CellBioSearchBarBinding bind(View view) {
        return (CellBioSearchBarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_bio_search_bar);
    }
}
