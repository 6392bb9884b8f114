/*
 * Declares the cell_shop binding, which exposes the title and text views and one variable, cell.
 * Subclasses store that variable in mCell and show it on rebind. The static factories build the
 * concrete binding from the layout id through ViewDataBinding and the default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.data.api.YLShopJSON;

/** Binding of layout cell_shop: a row of a shop's detail, its title and its text. */
public abstract class CellShopBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView text;
    /**
     * Null until setCell runs, and the subclass then writes null text into both views.
     */
    protected YLShopJSON.Entry mCell;

    protected CellShopBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.text = text;
    }

    /**
     * Implementations store the entry and schedule a rebind, so the views change only when the
     * bindings execute, not during this call.
     */
    public abstract void setCell(YLShopJSON.Entry cell);

    public static CellShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellShopBinding bind(View view) {
        return (CellShopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_shop);
    }
}
