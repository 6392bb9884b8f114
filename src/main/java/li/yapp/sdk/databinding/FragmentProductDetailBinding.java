/*
 * Base binding type for the product detail layout. It exposes no child views, only the root the
 * superclass keeps, and the static factories inflate or bind fragment_product_detail through the
 * default binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
    protected FragmentProductDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * root may be null only when attachToRoot is false; with true, the view is added to root.
     */
    public static FragmentProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached view with no parent layout params applied.
     */
    public static FragmentProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of fragment_product_detail.
     */
    public static FragmentProductDetailBinding bind(View view) {
        return (FragmentProductDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_detail);
    }
}
