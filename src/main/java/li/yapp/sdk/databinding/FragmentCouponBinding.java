/*
 * Typed binding for layout fragment_coupon that exposes a RecyclerView and a TextView and declares
 * no variables. inflate and bind hand the layout id to ViewDataBinding with the default component,
 * and the generated subclass fills both fields from the layout's ids.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

public abstract class FragmentCouponBinding extends ViewDataBinding {
    public final RecyclerView couponList;
    /**
     * Both views are set once in the constructor and never reassigned, so callers can keep the
     * references for the binding's lifetime.
     */
    public final TextView emptyMessage;

    protected FragmentCouponBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView couponList, TextView emptyMessage) {
        super(bindingComponent, root, localFieldCount);
        this.couponList = couponList;
        this.emptyMessage = emptyMessage;
    }

    public static FragmentCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root at once. With false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCouponBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentCouponBinding bind(View view) {
        // The view must be the root of a fragment_coupon inflation for the cast to hold.
        return (FragmentCouponBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_coupon);
    }
}
