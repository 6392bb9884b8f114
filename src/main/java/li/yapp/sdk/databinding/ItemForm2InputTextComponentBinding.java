/*
 * Gives typed access to the item_form2_input_text_component layout. It exposes the title TextView
 * and the input EditText as final fields, filled once in the constructor from the views the
 * concrete subclass found. The inflate overloads create a new tree with its binding, and bind
 * wraps a view already inflated from this layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2InputTextComponentBinding extends ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor and keep the same instances for the
     * life of the binding.
     */
    public final TextView title;
    public final EditText input;

    protected ItemForm2InputTextComponentBinding(Object bindingComponent, View root, int localFieldCount, TextView title, EditText input) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.input = input;
    }

    public static ItemForm2InputTextComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_input_text_component, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForm2InputTextComponentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemForm2InputTextComponentBinding bind(View view) {
        return (ItemForm2InputTextComponentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form2_input_text_component);
    }
}
