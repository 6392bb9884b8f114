/*
 * Base binding type for the landscape point card layout. It exposes three LinearLayout containers
 * and a barcode ImageView as final fields, and it keeps a view model slot that the subclass's
 * setViewModel fills and getViewModel returns. The static factories inflate or bind
 * fragment_point_card_landscape through the default binding component.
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

public abstract class FragmentPointCardLandscapeBinding extends ViewDataBinding {
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final ImageView barcode;
    /**
     * Null until a view model is stored through setViewModel or setVariable.
     */
    protected YLPointCardViewModel mViewModel;

    protected FragmentPointCardLandscapeBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstContainer, LinearLayout secondContainer, LinearLayout thirdContainer, ImageView barcode) {
        super(bindingComponent, root, localFieldCount);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.barcode = barcode;
    }

    /**
     * The implementation decides whether storing the view model affects the views.
     */
    public abstract void setViewModel(YLPointCardViewModel viewModel);

    /**
     * Returns the value last stored, or null before any.
     */
    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null only when attachToRoot is false.
     */
    public static FragmentPointCardLandscapeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_card_landscape, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation: no parent, and so no parent layout params.
     */
    public static FragmentPointCardLandscapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must be the root of fragment_point_card_landscape, otherwise the returned binding does
     * not match this type.
     */
    public static FragmentPointCardLandscapeBinding bind(View view) {
        return (FragmentPointCardLandscapeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_point_card_landscape);
    }
}
