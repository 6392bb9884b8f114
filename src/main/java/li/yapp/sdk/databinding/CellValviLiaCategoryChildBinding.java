/*
 * Declares the binding of the cell_ec_connect_category_child layout, with three named text views:
 * title, check and arrow. The layout binds no variables, so any content must be set on these
 * fields directly. The static factories build the concrete binding through ViewDataBinding with
 * the default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/** Binding of layout cell_ec_connect_category_child: a category of a picker page, with the mark of the choice made and the arrow of one that has children. */
public abstract class CellValviLiaCategoryChildBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView check;
    public final TextView arrow;

    /**
     * The concrete class finds the three views and hands them in here in the order title, check,
     * arrow. The fields are final, so they stay fixed for the life of the binding.
     */
    protected CellValviLiaCategoryChildBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView check, TextView arrow) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.check = check;
        this.arrow = arrow;
    }

    public static CellValviLiaCategoryChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The same layout id is used to inflate and to build the matching binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_category_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellValviLiaCategoryChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellValviLiaCategoryChildBinding bind(View view) {
        return (CellValviLiaCategoryChildBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_ec_connect_category_child);
    }
}
