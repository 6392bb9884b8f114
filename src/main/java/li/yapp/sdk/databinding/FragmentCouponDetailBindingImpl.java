/*
 * Runs the coupon detail's rebind cycle. A view model change or a LiveData change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits under the
 * lock, re-registers the seven LiveData sources and copies their current values into the views.
 * Only the listener wiring depends on bit 1; every text, colour, visibility and enabled state is
 * copied on each pass.
 */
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

/**
 * Binds the coupon detail to its view model: the use button and the favourite switch call it (set with the view
 * model, dirty bit 1), and its LiveData (fields 0-6: title and its colours, favourite visibility, use button
 * state, time left, the coupon) give the texts and visibilities whenever one changes (dirty bit 2).
 */
public class FragmentCouponDetailBindingImpl extends FragmentCouponDetailBinding {
    /**
     * Id-to-slot table for mapBindings. Slots 1 to 25 become the constructor's view arguments and
     * slot 0 is the root, hence 26 slots.
     */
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
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.favorite, 23);
        sViewsWithIds.put(R.id.summary, 24);
        sViewsWithIds.put(R.id.countdown_remain, 25);
    }

    /**
     * Bit 1 asks for the click listeners to be wired to the view model, and bit 2 records a
     * LiveData change. -1 has both bits set.
     */
    private long mDirtyFlags = -1L;

    public FragmentCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentCouponDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, matching registrations 0 to 6 in
        // executeBindings.
        super(bindingComponent, root, 7, (ScrollView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (ComposeView) bindings[5], (ComposeView) bindings[6], (FrameLayout) bindings[7], (CardView) bindings[8], (ComposeView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (FrameLayout) bindings[14], (FrameLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (FrameLayout) bindings[20], (ComposeView) bindings[21], (TextView) bindings[22], (YLLottieSwitchView) bindings[23], (TextView) bindings[24], (TextView) bindings[25]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks both bits dirty, so the first pass wires the listeners and copies every value even
        // before any LiveData changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 3 is bit 1 plus bit 2, so the next pass rewires the listeners and recopies every
            // value.
            mDirtyFlags = 3L;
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
        // Only the viewModel variable is known here. Any other id returns false and changes
        // nothing.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((YLCouponDetailViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(YLCouponDetailViewModel viewModel) {
        mViewModel = viewModel;
        // Uses invalidateAll rather than a single bit so the listeners are pointed at the new
        // model. Until that pass runs, the old model's listeners stay attached.
        invalidateAll();
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Every LiveData slot sets the same bit, whatever localFieldId is, and executeBindings
            // recopies all values anyway. Returning true tells the base class that a rebind is
            // needed.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the flags and clears them under the lock. A change arriving during this pass
            // therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLCouponDetailViewModel viewModel = mViewModel;
        // Registration runs before the null check. With a null model, all seven slots are
        // unregistered and the old LiveData no longer trigger rebinds.
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getTitle());
        updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getTitleColor());
        updateLiveDataRegistration(2, viewModel == null ? null : viewModel.getTitleBackgroundColor());
        updateLiveDataRegistration(3, viewModel == null ? null : viewModel.getFavoriteVisibility());
        updateLiveDataRegistration(4, viewModel == null ? null : viewModel.getUseButtonEnabled());
        updateLiveDataRegistration(5, viewModel == null ? null : viewModel.getCountdownRemainText());
        updateLiveDataRegistration(6, viewModel == null ? null : viewModel.getCouponData());
        if (viewModel == null) {
            return;
        }
        // Example: after a title change alone, dirtyFlags is 2 and 2 & 1 = 0, so the listeners are
        // kept. After setViewModel, dirtyFlags is 3 and the listeners are replaced.
        if ((dirtyFlags & 1L) != 0) {
            useButton.setOnClickListener(view -> viewModel.onUseButtonClick());
            favorite.setOnClickListener(view -> viewModel.onFavoriteClick());
        }
        TextViewBindingAdapter.setText(title, viewModel.getTitle().getValue());
        // safeUnbox turns a null LiveData value into 0 or false. An unset colour therefore paints
        // 0, which is transparent, and an unset enabled flag disables the use button.
        title.setTextColor(ViewDataBinding.safeUnbox(viewModel.getTitleColor().getValue()));
        title.setBackgroundColor(ViewDataBinding.safeUnbox(viewModel.getTitleBackgroundColor().getValue()));
        // A null visibility unboxes to 0, which is View.VISIBLE, so the switch shows until a value
        // arrives.
        favorite.setVisibility(ViewDataBinding.safeUnbox(viewModel.getFavoriteVisibility().getValue()));
        useButton.setEnabled(ViewDataBinding.safeUnbox(viewModel.getUseButtonEnabled().getValue()));
        TextViewBindingAdapter.setText(countdownRemain, viewModel.getCountdownRemainText().getValue());
        YLCouponDetailCell cell = viewModel.getCouponData().getValue();
        // A null coupon clears the summary, expiration date and used date texts.
        TextViewBindingAdapter.setText(summary, cell == null ? null : cell.getSummary());
        TextViewBindingAdapter.setText(expirationDate, cell == null ? null : cell.getExpirationDate());
        TextViewBindingAdapter.setText(expirationUsedDate, cell == null ? null : cell.getUsedDate());
        // With no coupon the countdown card is hidden; otherwise the cell decides its visibility.
        countdownContainer.setVisibility(cell == null ? View.GONE : cell.getCountdownRemainVisibility());
    }
}
