/*
 * Declares the binding of the cell_ec_connect_list_grid layout, with an image view and the name
 * and price text views as final public fields. The layout binds no variables, so these views are
 * filled directly. The static inflate and bind methods reach the concrete class through
 * ViewDataBinding with the default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/** Binding of layout cell_ec_connect_list_grid: one product of the catalogue's grid: its first image, name and price. */
public abstract class CellValviLiaListGridBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView name;
    public final TextView price;

    /**
     * The concrete class finds the three views and passes them here in the order image, name,
     * price.
     */
    protected CellValviLiaListGridBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView name, TextView price) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
        this.price = price;
    }

    public static CellValviLiaListGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellValviLiaListGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellValviLiaListGridBinding bind(View view) {
        return (CellValviLiaListGridBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_ec_connect_list_grid);
    }
}
