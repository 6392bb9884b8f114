/*
 * Declares the binding of the cell_ec_connect_category_parent layout and exposes its title and
 * check text views as final fields. The layout binds no variables, so content is set on these
 * views directly. inflate and bind reach the concrete class through ViewDataBinding with the
 * default component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/** Binding of layout cell_ec_connect_category_parent: the first row of a category page, the whole of its category, with the mark of the choice made. */
public abstract class CellValviLiaCategoryParentBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView check;

    /**
     * Receives the views that the concrete class has already found. localFieldCount is the number
     * of observable fields the base class tracks, and the subclass passes 0.
     */
    protected CellValviLiaCategoryParentBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView check) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.check = check;
    }

    public static CellValviLiaCategoryParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellValviLiaCategoryParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellValviLiaCategoryParentBinding bind(View view) {
        return (CellValviLiaCategoryParentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_ec_connect_category_parent);
    }
}
