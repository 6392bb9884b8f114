/*
 * Declares the review dialog's binding: two text views and four variables (whether the review was
 * sent, the star count, a loading state and the view model). The setters are abstract. The
 * concrete subclass stores the value, marks that variable dirty and requests a rebind, and its
 * executeBindings then updates the views. The getters return the stored value, which stays null
 * until a setter has run. inflate and bind pick the concrete class by layout id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public abstract class FragmentYappliReviewDialogBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView thanksDescriptionText;
    /**
     * These stay null until set. The subclass reads a null isSent or isLoading as false and a null
     * starCount as 0.
     */
    protected Boolean mIsSent;
    protected Integer mStarCount;
    protected Boolean mIsLoading;
    protected YappliReviewDialogViewModel mViewModel;

    /**
     * titleText and thanksDescriptionText must arrive in this order, since both are TextViews and
     * a swap would go unnoticed.
     */
    protected FragmentYappliReviewDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView thanksDescriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.thanksDescriptionText = thanksDescriptionText;
    }

    /**
     * A true value hides the rating controls and shows the thanks text, once the subclass rebinds.
     */
    public abstract void setIsSent(Boolean isSent);

    public Boolean getIsSent() {
        return mIsSent;
    }

    /**
     * Drives both the rating shown and whether sending is allowed; a null value counts as zero
     * stars.
     */
    public abstract void setStarCount(Integer starCount);

    public Integer getStarCount() {
        return mStarCount;
    }

    /**
     * Combined with starCount to decide whether the send button is enabled.
     */
    public abstract void setIsLoading(Boolean isLoading);

    public Boolean getIsLoading() {
        return mIsLoading;
    }

    /**
     * Supplies the handlers for the star, cancel, send and close actions; null removes them.
     */
    public abstract void setViewModel(YappliReviewDialogViewModel viewModel);

    public YappliReviewDialogViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentYappliReviewDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_yappli_review_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentYappliReviewDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated fragment_yappli_review_dialog layout, because the
     * layout id selects the binding.
     */
    public static FragmentYappliReviewDialogBinding bind(View view) {
        return (FragmentYappliReviewDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_yappli_review_dialog);
    }
}
