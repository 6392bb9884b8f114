/*
 * Declares the coupon list row binding. It exposes the image, title, expiry text, a used block
 * with its label and date, and a mask view, plus the cell variable the implementation reads them
 * all from. inflate builds the row with its binding, bind wraps an existing row, and getCell
 * returns the last cell set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

public abstract class CellCouponListBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    public final TextView expiration;
    /**
     * Its visibility is bound on its own, separately from the usedLabel and usedDate texts.
     */
    public final LinearLayout used;
    public final TextView usedLabel;
    public final TextView usedDate;
    /**
     * Both its visibility and its background colour are bound from the cell.
     */
    public final View mask;

    /**
     * May be null. In that case the implementation drops all its observations and leaves the views
     * as they are.
     */
    protected YLCouponCell mCell;

    protected CellCouponListBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView title, TextView expiration, LinearLayout used, TextView usedLabel, TextView usedDate, View mask) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
        this.expiration = expiration;
        this.used = used;
        this.usedLabel = usedLabel;
        this.usedDate = usedDate;
        this.mask = mask;
    }

    /**
     * Setting a cell triggers a full rebind and re-subscribes to that cell's observable values.
     */
    public abstract void setCell(YLCouponCell cell);

    public YLCouponCell getCell() {
        return mCell;
    }

    public static CellCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_coupon_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a cell_coupon_list layout.
     */
    public static CellCouponListBinding bind(View view) {
        return (CellCouponListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_coupon_list);
    }
}
