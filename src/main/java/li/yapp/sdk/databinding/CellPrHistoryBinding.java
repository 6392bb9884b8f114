/*
 * Declares the cell_pr_history binding, exposing its single keyword text view. The layout has no
 * variables, so callers write the keyword directly after inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellPrHistoryBinding extends ViewDataBinding {
    /**
     * The root view of this layout is itself this text view.
     */
    public final TextView keyword;

    protected CellPrHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextView keyword) {
        super(bindingComponent, root, localFieldCount);
        this.keyword = keyword;
    }

    /**
     * With attachToRoot false, the caller adds the returned row to a list itself.
     */
    public static CellPrHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_pr_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellPrHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a cell_pr_history layout.
     */
    public static CellPrHistoryBinding bind(View view) {
        return (CellPrHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_pr_history);
    }
}
