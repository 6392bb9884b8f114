/*
 * Declares the cell_pr_search binding, exposing its title and updated text views. No variables are
 * declared, so the caller fills both texts through these fields after inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellPrSearchBinding extends ViewDataBinding {
    /**
     * Written only by callers, since no binding expression targets it.
     */
    public final TextView title;
    /**
     * Like title, this is left to the caller to fill.
     */
    public final TextView updated;

    protected CellPrSearchBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView updated) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.updated = updated;
    }

    /**
     * With attachToRoot false, the caller adds the row to its container.
     */
    public static CellPrSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_pr_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellPrSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a cell_pr_search layout.
     */
    public static CellPrSearchBinding bind(View view) {
        return (CellPrSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_pr_search);
    }
}
