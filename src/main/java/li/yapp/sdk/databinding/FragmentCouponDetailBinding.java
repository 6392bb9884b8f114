/*
 * Declares the coupon detail screen's views, each set once from the inflated layout, and the view
 * model slot that an implementing class fills through setViewModel. The static inflate and bind
 * methods build the binding from layout fragment_coupon_detail with the default binding component,
 * so callers get the concrete class without naming it. The view fields can be read straight away.
 * Values reach the views only when the data-binding framework runs the pending bindings.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public abstract class FragmentCouponDetailBinding extends ViewDataBinding {
    /**
     * Each view is found by id when the binding is built. The subclass passes them in layout
     * order, and these final fields never change afterwards.
     */
    public final ScrollView scroll;
    public final ImageView image;
    public final ImageView imageTitleBackground;
    public final RecyclerView information;
    public final ComposeView composableContainer;
    public final ComposeView webLinkButtonsContainer;
    public final FrameLayout couponContainer;
    public final CardView countdownContainer;
    public final ComposeView codeContainer;
    public final TextView expirationDateLabel;
    public final TextView expirationDate;
    public final TextView expirationUsedLabel;
    public final TextView expirationUsedDate;
    public final FrameLayout useContainer;
    public final FrameLayout useButton;
    public final TextView useButtonText;
    public final TextView useCouponButtonText;
    public final LinearLayout confirmationContainer;
    public final LinearLayout confirmationTitleContainer;
    public final FrameLayout confirmationUse;
    public final ComposeView confirmationNotUse;
    public final TextView title;
    public final YLLottieSwitchView favorite;
    public final TextView summary;
    public final TextView countdownRemain;

    /**
     * Kept here so getViewModel works the same for every subclass. Only the subclass's
     * setViewModel writes it, so it is null until that call.
     */
    protected YLCouponDetailViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks. Each
     * view argument is stored exactly as given.
     */
    protected FragmentCouponDetailBinding(Object bindingComponent, View root, int localFieldCount, ScrollView scroll, ImageView image, ImageView imageTitleBackground, RecyclerView information, ComposeView composableContainer, ComposeView webLinkButtonsContainer, FrameLayout couponContainer, CardView countdownContainer, ComposeView codeContainer, TextView expirationDateLabel, TextView expirationDate, TextView expirationUsedLabel, TextView expirationUsedDate, FrameLayout useContainer, FrameLayout useButton, TextView useButtonText, TextView useCouponButtonText, LinearLayout confirmationContainer, LinearLayout confirmationTitleContainer, FrameLayout confirmationUse, ComposeView confirmationNotUse, TextView title, YLLottieSwitchView favorite, TextView summary, TextView countdownRemain) {
        super(bindingComponent, root, localFieldCount);
        this.scroll = scroll;
        this.image = image;
        this.imageTitleBackground = imageTitleBackground;
        this.information = information;
        this.composableContainer = composableContainer;
        this.webLinkButtonsContainer = webLinkButtonsContainer;
        this.couponContainer = couponContainer;
        this.countdownContainer = countdownContainer;
        this.codeContainer = codeContainer;
        this.expirationDateLabel = expirationDateLabel;
        this.expirationDate = expirationDate;
        this.expirationUsedLabel = expirationUsedLabel;
        this.expirationUsedDate = expirationUsedDate;
        this.useContainer = useContainer;
        this.useButton = useButton;
        this.useButtonText = useButtonText;
        this.useCouponButtonText = useCouponButtonText;
        this.confirmationContainer = confirmationContainer;
        this.confirmationTitleContainer = confirmationTitleContainer;
        this.confirmationUse = confirmationUse;
        this.confirmationNotUse = confirmationNotUse;
        this.title = title;
        this.favorite = favorite;
        this.summary = summary;
        this.countdownRemain = countdownRemain;
    }

    /**
     * The shown subclass stores the model, then marks everything dirty and schedules a full
     * rebind.
     */
    public abstract void setViewModel(YLCouponDetailViewModel viewModel);

    public YLCouponDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_coupon_detail and returns its binding. With attachToRoot false, root only
     * supplies layout parameters.
     */
    public static FragmentCouponDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller must add the returned root view itself.
     */
    public static FragmentCouponDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds to a view already inflated from fragment_coupon_detail. The cast holds only if the
     * view came from that layout.
     */
    public static FragmentCouponDetailBinding bind(View view) {
        return (FragmentCouponDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_coupon_detail);
    }
}
