/*
 * Concrete binding that turns the review dialog's four variables into view state. Each setter
 * records one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears all
 * bits at once and updates only the views whose inputs changed, so a burst of setter calls
 * produces a single pass. The views in slots 1 to 5 are private because only this class writes
 * them, while slots 6 and 7 become the parent's public text fields.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

/**
 * Binds the review dialog: the stars (starCount, a change by the user goes to onClickStar), the cancel and send
 * buttons (send only with stars and while not loading) until isSent, then the thanks text and the close button.
 */
public class FragmentYappliReviewDialogBindingImpl extends FragmentYappliReviewDialogBinding {
    /**
     * Only the title and thanks text get id entries. Slots 1 to 5 are filled by mapBindings
     * without ids and must not be reused by these two.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.thanks_description_text, 7);
    }

    private final RatingBar mboundView1;
    private final LinearLayout mboundView2;
    private final Button mboundView3;
    private final Button mboundView4;
    private final Button mboundView5;
    /**
     * Bit 1 is isSent, 2 is starCount, 4 is isLoading, 8 is viewModel, and 16 forces everything.
     * Starting with all bits set makes the first pass update every view.
     */
    private long mDirtyFlags = -1L;

    public FragmentYappliReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 covers the root at slot 0, the five bound views in slots 1 to 5, and the two text
        // views in slots 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentYappliReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        // Runs after every bound view's own tag is cleared, so the root carries this binding and
        // the children carry nothing.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings (17, 18, 22, 24), so setting it
            // alone makes the next pass redo all four groups of updates.
            mDirtyFlags = 16L;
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
    public void setIsSent(Boolean isSent) {
        // The field is written before the bit is set, so the rebind that the bit triggers always
        // reads the new value.
        this.mIsSent = isSent;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isSent);
        super.requestRebind();
    }

    @Override
    public void setStarCount(Integer starCount) {
        this.mStarCount = starCount;
        synchronized (this) {
            // Bit 2 feeds two masks: the rating (18) and the send button's enabled state (22).
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.starCount);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            // Bit 4 is part of mask 22 only, so a loading change refreshes just the send button.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    public void setViewModel(YappliReviewDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of mask 24 only, so only the listeners are replaced.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each branch casts to the variable's type. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false without any change.
        if (BR.isSent == variableId) {
            setIsSent((Boolean) variable);
            return true;
        }
        if (BR.starCount == variableId) {
            setStarCount((Integer) variable);
            return true;
        }
        if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((YappliReviewDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter called while views update
        // sets fresh bits that the next pass handles, rather than being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Boolean.TRUE.equals maps both null and false to false, so an unset isSent shows the
        // rating controls.
        final boolean isSent = Boolean.TRUE.equals(mIsSent);
        // A null count becomes 0, which shows no stars and keeps send disabled.
        final int starCount = mStarCount == null ? 0 : mStarCount;
        final boolean isLoading = Boolean.TRUE.equals(mIsLoading);
        final YappliReviewDialogViewModel viewModel = mViewModel;
        // 17 is 16 plus 1, so this runs on a full rebind or when isSent changes. The rating bar
        // and the button row swap visibility with the thanks text and the close button.
        if ((dirtyFlags & 17L) != 0) {
            mboundView1.setVisibility(isSent ? View.GONE : View.VISIBLE);
            mboundView2.setVisibility(isSent ? View.GONE : View.VISIBLE);
            thanksDescriptionText.setVisibility(isSent ? View.VISIBLE : View.GONE);
            mboundView5.setVisibility(isSent ? View.VISIBLE : View.GONE);
        }
        // 18 is 16 plus 2, so this runs when only starCount changes.
        if ((dirtyFlags & 18L) != 0) {
            mboundView1.setRating(starCount);
        }
        // 22 is 16 plus 4 plus 2, because the send state depends on both starCount and isLoading.
        // For example, 3 stars with isLoading false enables send, 0 stars disables it, and 3 stars
        // while loading also disables it.
        if ((dirtyFlags & 22L) != 0) {
            mboundView4.setEnabled(starCount > 0 && !isLoading);
        }
        // 24 is 16 plus 8, so the listeners are rebuilt only when the view model changes or on a
        // full rebind. A null view model removes all four.
        if ((dirtyFlags & 24L) != 0) {
            mboundView1.setOnRatingBarChangeListener(viewModel == null ? null : (bar, rating, fromUser) -> {
                // The fromUser check keeps the setRating call in this method from reporting back
                // to the view model as a click. Casting to int drops any fraction, so 3.5 becomes
                // 3.
                if (fromUser) viewModel.onClickStar((int) rating);
            });
            mboundView3.setOnClickListener(viewModel == null ? null : v -> viewModel.onClickCancel());
            mboundView4.setOnClickListener(viewModel == null ? null : v -> viewModel.onClickSend());
            mboundView5.setOnClickListener(viewModel == null ? null : v -> viewModel.onClickClose());
        }
    }
}
