/*
 * Declares the cell_coupon_detail_information binding. It exposes a container plus title and body
 * text views, and holds a cell variable whose title and body fill the two text views. getCell
 * returns whatever was last set, including null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell;

public abstract class CellCouponDetailInformationBinding extends ViewDataBinding {
    /**
     * The implementation binds no value to this container. It is exposed only for callers.
     */
    public final LinearLayout informationContainer;
    public final TextView informationTitle;
    public final TextView informationBody;

    /**
     * Written only through setCell, so getCell reflects the last call even before the views are
     * rebound.
     */
    protected YLCouponDetailInformationCell mCell;

    protected CellCouponDetailInformationBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout informationContainer, TextView informationTitle, TextView informationBody) {
        super(bindingComponent, root, localFieldCount);
        this.informationContainer = informationContainer;
        this.informationTitle = informationTitle;
        this.informationBody = informationBody;
    }

    /**
     * Setting the cell invalidates the whole binding. The texts change on the next rebind, not
     * immediately.
     */
    public abstract void setCell(YLCouponDetailInformationCell cell);

    public YLCouponDetailInformationCell getCell() {
        return mCell;
    }

    public static CellCouponDetailInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_detail_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellCouponDetailInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a cell_coupon_detail_information layout.
     */
    public static CellCouponDetailInformationBinding bind(View view) {
        return (CellCouponDetailInformationBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_coupon_detail_information);
    }
}
