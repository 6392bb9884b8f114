/*
 * Declares the cell_point_card binding, exposing its title and value text views. No variables are
 * declared, so whoever inflates or binds the card fills both texts directly through these fields.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellPointCardBinding extends ViewDataBinding {
    /**
     * Written only by the caller, since no binding expression targets it.
     */
    public final TextView title;
    public final TextView value;

    protected CellPointCardBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView value) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.value = value;
    }

    /**
     * With attachToRoot false, the caller decides where the card is added.
     */
    public static CellPointCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_point_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellPointCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a cell_point_card layout.
     */
    public static CellPointCardBinding bind(View view) {
        return (CellPointCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_point_card);
    }
}
