/*
 * Base binding type for the portrait point card layout. It exposes three LinearLayout containers
 * plus a barcode and a QR code ImageView, and it keeps a view model slot that the subclass writes
 * and getViewModel reads. The static factories inflate or bind fragment_point_card_portrait
 * through the default binding component and return the concrete subclass as this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class FragmentPointCardPortraitBinding extends ViewDataBinding {
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final ImageView barcode;
    /**
     * The portrait layout is the only point card layout here with a QR code view.
     */
    public final ImageView qrCode;
    /**
     * Null until a view model is stored; protected so the implementation can assign it.
     */
    protected YLPointCardViewModel mViewModel;

    protected FragmentPointCardPortraitBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer, ImageView barcode, ImageView qrCode) {
        super(bindingComponent, root, localFieldCount);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.barcode = barcode;
        this.qrCode = qrCode;
    }

    /**
     * The implementation decides whether storing the view model has any effect on the views.
     */
    public abstract void setViewModel(YLPointCardViewModel viewModel);

    /**
     * Returns the last stored view model, or null.
     */
    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true requires a non-null root, because the view is added to it.
     */
    public static FragmentPointCardPortraitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card_portrait, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and returns the view unattached.
     */
    public static FragmentPointCardPortraitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of fragment_point_card_portrait.
     */
    public static FragmentPointCardPortraitBinding bind(View view) {
        return (FragmentPointCardPortraitBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_point_card_portrait);
    }
}
