package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.image_title_background, 3);
        sViewsWithIds.put(R.id.information, 4);
        sViewsWithIds.put(R.id.composable_container, 5);
        sViewsWithIds.put(R.id.web_link_buttons_container, 6);
        sViewsWithIds.put(R.id.coupon_container, 7);
        sViewsWithIds.put(R.id.countdown_container, 8);
        sViewsWithIds.put(R.id.code_container, 9);
        sViewsWithIds.put(R.id.expiration_date_label, 10);
        sViewsWithIds.put(R.id.expiration_date, 11);
        sViewsWithIds.put(R.id.expiration_used_label, 12);
        sViewsWithIds.put(R.id.expiration_used_date, 13);
        sViewsWithIds.put(R.id.use_container, 14);
        sViewsWithIds.put(R.id.use_button, 15);
        sViewsWithIds.put(R.id.use_button_text, 16);
        sViewsWithIds.put(R.id.use_coupon_button_text, 17);
        sViewsWithIds.put(R.id.confirmation_container, 18);
        sViewsWithIds.put(R.id.confirmation_title_container, 19);
        sViewsWithIds.put(R.id.confirmation_use, 20);
        sViewsWithIds.put(R.id.confirmation_not_use, 21);
    }

    private long mDirtyFlags = -1L;

    public FragmentCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ScrollView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (ComposeView) bindings[5], (ComposeView) bindings[6], (FrameLayout) bindings[7], (CardView) bindings[8], (ComposeView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (FrameLayout) bindings[14], (FrameLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (FrameLayout) bindings[20], (ComposeView) bindings[21]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
