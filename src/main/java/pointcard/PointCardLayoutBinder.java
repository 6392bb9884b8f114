/*
 * Builds the point card view for a given layout state: it chooses one of three data-binding
 * layouts, binds the fragment's view model into it, fills its group containers and code images
 * through the fragment's helpers, then swaps it into the container. The fragment, its inflater and
 * its container are captured at construction and reused on every invocation, so the same container
 * is rebuilt each time a new layout arrives. The resulting binding is stored back on the fragment.
 */
package pointcard;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

import kotlin.jvm.internal.Lambda;

public final class PointCardLayoutBinder extends Lambda implements Function1 {
    public final LayoutInflater $inflater;
    /**
     * The container whose content the new root replaces; declared as ViewGroup but the constructor
     * only accepts a FrameLayout.
     */
    public final ViewGroup $this_apply;
    public final YLPointCardContentFragment this$0;

    public PointCardLayoutBinder(LayoutInflater layoutInflater, FrameLayout frameLayout, YLPointCardContentFragment yLPointCardContentFragment) {
        super(1);
        this.$inflater = layoutInflater;
        this.$this_apply = frameLayout;
        this.this$0 = yLPointCardContentFragment;
    }

    @Override
    public final Object invoke(Object o) {
        YLPointCardViewModel.Layout layout = (YLPointCardViewModel.Layout) o;
        ViewDataBinding dataBinding;
        // Portrait is checked first; Hybrid and Landscape share the same group and barcode setup
        // but inflate different layouts.
        boolean isPortrait = layout instanceof YLPointCardViewModel.Layout.Portrait;
        LayoutInflater layoutInflater = this.$inflater;
        YLPointCardContentFragment fragment = this.this$0;
        ViewGroup container = this.$this_apply;
        if (isPortrait) {
            // attachToRoot is false so the view is added only after the old children are removed
            // below.
            FragmentPointCardPortraitBinding binding = FragmentPointCardPortraitBinding.inflate(layoutInflater, container, false);
            dataBinding = binding;
            binding.setViewModel(YLPointCardContentFragment._access$getViewModel(fragment));
            LinearLayout firstContainer = binding.firstContainer;
            YLPointCardContentFragment._access$setupGroupView(fragment, firstContainer, YLPointCardContentFragment._access$getViewModel(fragment).getFirstGroup());
            LinearLayout secondContainer = binding.secondContainer;
            YLPointCardContentFragment._access$setupGroupView(fragment, secondContainer, YLPointCardContentFragment._access$getViewModel(fragment).getSecondGroup());
            LinearLayout thirdContainer = binding.thirdContainer;
            YLPointCardContentFragment._access$setupGroupView(fragment, thirdContainer, YLPointCardContentFragment._access$getViewModel(fragment).getThirdGroup());
            ImageView barcode = binding.barcode;
            // Portrait is the only layout that also fills a QR code view, so it binds both barcode
            // and qrCode.
            YLPointCardContentFragment._access$setupBarcodeView(fragment, barcode, YLPointCardContentFragment._access$getViewModel(fragment).getBarcode());
            ImageView qrCode = binding.qrCode;
            YLPointCardContentFragment._access$setupBarcodeView(fragment, qrCode, YLPointCardContentFragment._access$getViewModel(fragment).getQrCode());
        } else if (layout instanceof YLPointCardViewModel.Layout.Hybrid) {
            // Hybrid uses the landscape barcode layout: three groups and one barcode, no QR code.
            FragmentPointCardLandscapeBarcodeBinding binding = FragmentPointCardLandscapeBarcodeBinding.inflate(layoutInflater, container, false);
            dataBinding = binding;
            binding.setViewModel(YLPointCardContentFragment._access$getViewModel(fragment));
            LinearLayout firstContainer = binding.firstContainer;
            YLPointCardContentFragment._access$setupGroupView(fragment, firstContainer, YLPointCardContentFragment._access$getViewModel(fragment).getFirstGroup());
            LinearLayout secondContainer = binding.secondContainer;
            YLPointCardContentFragment._access$setupGroupView(fragment, secondContainer, YLPointCardContentFragment._access$getViewModel(fragment).getSecondGroup());
            LinearLayout thirdContainer = binding.thirdContainer;
            YLPointCardContentFragment._access$setupGroupView(fragment, thirdContainer, YLPointCardContentFragment._access$getViewModel(fragment).getThirdGroup());
            ImageView barcode = binding.barcode;
            YLPointCardContentFragment._access$setupBarcodeView(fragment, barcode, YLPointCardContentFragment._access$getViewModel(fragment).getBarcode());
        } else if (layout instanceof YLPointCardViewModel.Layout.Landscape) {
            // Landscape uses the plain landscape layout with the same three groups and one
            // barcode.
            FragmentPointCardLandscapeBinding binding = FragmentPointCardLandscapeBinding.inflate(layoutInflater, container, false);
            dataBinding = binding;
            binding.setViewModel(YLPointCardContentFragment._access$getViewModel(fragment));
            LinearLayout firstContainer = binding.firstContainer;
            YLPointCardContentFragment._access$setupGroupView(fragment, firstContainer, YLPointCardContentFragment._access$getViewModel(fragment).getFirstGroup());
            LinearLayout secondContainer = binding.secondContainer;
            YLPointCardContentFragment._access$setupGroupView(fragment, secondContainer, YLPointCardContentFragment._access$getViewModel(fragment).getSecondGroup());
            LinearLayout thirdContainer = binding.thirdContainer;
            YLPointCardContentFragment._access$setupGroupView(fragment, thirdContainer, YLPointCardContentFragment._access$getViewModel(fragment).getThirdGroup());
            ImageView barcode = binding.barcode;
            YLPointCardContentFragment._access$setupBarcodeView(fragment, barcode, YLPointCardContentFragment._access$getViewModel(fragment).getBarcode());
        } else {
            // Any other layout, including null, leaves the container and the stored binding
            // untouched.
            dataBinding = null;
        }
        if (dataBinding != null) {
            // Binding to the view lifecycle owner lets LiveData expressions in the layout update
            // while the view exists and stop when it is destroyed.
            dataBinding.setLifecycleOwner(fragment.getViewLifecycleOwner());
            // Clearing first keeps exactly one layout child, e.g. when the state switches from
            // Portrait to Landscape the portrait root is removed before the landscape root is
            // added.
            container.removeAllViews();
            container.addView(dataBinding.getRoot());
            // Stored last, after the root is attached, replacing any previous binding on the
            // fragment.
            YLPointCardContentFragment.access$setBinding$p(fragment, dataBinding);
            return Unit.INSTANCE;
        }
        // only loads NoOpAction; the value is not used
        int defaultIndex = NoOpAction.DEFAULT_INDEX;
        // Returns Unit either way, so callers see no difference between a handled and an ignored
        // layout.
        return Unit.INSTANCE;
    }
}
