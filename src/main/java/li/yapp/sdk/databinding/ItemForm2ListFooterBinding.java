/*
 * Gives typed access to the item_form2_list_footer layout and its two buttons, backButton and
 * nextButton, held as final fields. The inflate overloads build a new tree with its binding, and
 * bind wraps a view already inflated from this layout. The buttons come from the concrete
 * subclass's view mapping, so this class only stores and exposes them.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemForm2ListFooterBinding extends ViewDataBinding {
    public final Button backButton;
    public final Button nextButton;

    protected ItemForm2ListFooterBinding(Object bindingComponent, View root, int localFieldCount, Button backButton, Button nextButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
    }

    public static ItemForm2ListFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_form2_list_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForm2ListFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast relies on the library producing a binding for the layout named in the call.
     */
    public static ItemForm2ListFooterBinding bind(View view) {
        return (ItemForm2ListFooterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form2_list_footer);
    }
}
