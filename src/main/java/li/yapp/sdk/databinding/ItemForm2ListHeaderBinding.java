/*
 * Gives typed access to the item_form2_list_header layout with its title and description text
 * views as final fields. Callers create it with one of the inflate overloads or wrap an inflated
 * view with bind. The fields are set once from the subclass's mapped views and never reassigned.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2ListHeaderBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView description;

    protected ItemForm2ListHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView description) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.description = description;
    }

    /**
     * Delegates to the base class with the default binding component, so no custom component is
     * involved in inflation.
     */
    public static ItemForm2ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_list_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForm2ListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemForm2ListHeaderBinding bind(View view) {
        return (ItemForm2ListHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form2_list_header);
    }
}
