/*
 * Abstract data binding whose root view is itself the keyword TextView, which is set through the
 * constructor and exposed as a final field. The static inflate overloads and bind hand the layout
 * id and default component to the data binding library, which constructs the concrete subclass and
 * supplies that TextView.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/** Binding of layout item_ec_connect_free_word_search_history: a keyword searched. */
public abstract class ItemValviLiaFreeWordSearchHistoryBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor; it is the same object as the binding's root.
     */
    public final TextView keyword;

    protected ItemValviLiaFreeWordSearchHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextView keyword) {
        super(bindingComponent, root, localFieldCount);
        this.keyword = keyword;
    }

    public static ItemValviLiaFreeWordSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemValviLiaFreeWordSearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemValviLiaFreeWordSearchHistoryBinding bind(View view) {
        return (ItemValviLiaFreeWordSearchHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ec_connect_free_word_search_history);
    }
}
