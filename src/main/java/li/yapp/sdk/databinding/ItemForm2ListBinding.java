/*
 * Gives typed access to the item_form2_list layout and its two text views, title and value. These
 * are final fields set once from the views collected by the concrete subclass. The inflate
 * overloads create a fresh tree with its binding, and bind wraps a view already inflated from this
 * layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2ListBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView value;

    /**
     * title and value arrive already cast from slots 1 and 2 of the mapped array, in that order.
     */
    protected ItemForm2ListBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView value) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.value = value;
    }

    public static ItemForm2ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForm2ListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemForm2ListBinding bind(View view) {
        return (ItemForm2ListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form2_list);
    }
}
