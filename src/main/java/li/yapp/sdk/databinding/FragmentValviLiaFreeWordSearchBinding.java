/*
 * Exposes the keyword field, the clear button and the searched-keywords container of the
 * fragment_ec_connect_free_word_search layout. The static entry points either inflate the layout
 * or wrap a view that is already inflated. Both paths go through ViewDataBinding with the default
 * binding component, which picks the concrete subclass by layout id. The three fields are filled
 * once in the protected constructor from the views that subclass found.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/** Binding of layout fragment_ec_connect_free_word_search: the catalogue's keyword search: the keyword field, the clear button and the keywords searched. */
public abstract class FragmentValviLiaFreeWordSearchBinding extends ViewDataBinding {
    public final EditText searchText;
    public final TextView clearButton;
    public final LinearLayout histories;

    /**
     * The subclass passes the views in this exact order. Swapping two of them would put the wrong
     * view into a field without any error where both have the same type.
     */
    protected FragmentValviLiaFreeWordSearchBinding(Object bindingComponent, View root, int localFieldCount, EditText searchText, TextView clearButton, LinearLayout histories) {
        super(bindingComponent, root, localFieldCount);
        this.searchText = searchText;
        this.clearButton = clearButton;
        this.histories = histories;
    }

    /**
     * When attachToRoot is true the new tree is added to root, but the return value is still this
     * binding, not root.
     */
    public static FragmentValviLiaFreeWordSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a detached tree with no parent, for callers that attach the root themselves later.
     */
    public static FragmentValviLiaFreeWordSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated fragment_ec_connect_free_word_search layout,
     * because the layout id passed here decides which binding is made.
     */
    public static FragmentValviLiaFreeWordSearchBinding bind(View view) {
        return (FragmentValviLiaFreeWordSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ec_connect_free_word_search);
    }
}
