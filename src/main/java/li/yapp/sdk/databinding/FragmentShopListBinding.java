/*
 * Base binding type for the shop list layout. Its single ListView field is filled by the subclass,
 * and the static factories inflate or bind fragment_shop_list through the default binding
 * component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/** Binding of layout fragment_shop_list: the list of the shops' cards. */
public abstract class FragmentShopListBinding extends ViewDataBinding {
    /**
     * The only child view exposed; callers attach their adapter and listeners through it.
     */
    public final ListView list;

    protected FragmentShopListBinding(Object bindingComponent, View root, int localFieldCount, ListView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

    /**
     * When attachToRoot is true, root must be non-null, because the view is added to it.
     */
    public static FragmentShopListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout params are applied.
     */
    public static FragmentShopListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of fragment_shop_list; the result is cast to this type.
     */
    public static FragmentShopListBinding bind(View view) {
        return (FragmentShopListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_shop_list);
    }
}
