/*
 * Keeps a shop detail card in step with its view model. The constructor maps the layout's views,
 * clears their binding tags, wires the route button and schedules a first bind. Each bind
 * re-registers observers on eighteen LiveData slots and then copies every value into the views.
 * Slots 0-9 hold the view model's own values and slots 10-17 hold the current design config's
 * colours. A changed value or a new view model only marks the binding dirty and requests a rebind,
 * so all view writes happen in executeBindings.
 */
package li.yapp.sdk.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

/**
 * Binds a shop's detail card to the view model's LiveData (fields 0-17: texts, visibilities, colours) whenever one
 * changes; the route button runs the view model's clickRouteButton.
 */
public class CardShopDetailBindingImpl extends CardShopDetailBinding {
    /**
     * Views found by id instead of by binding tag; each value is the slot the view takes in the
     * array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.images, 11);
        sViewsWithIds.put(R.id.cells, 12);
    }

    private final FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before the first invalidateAll.
     * Bit 1 marks a full rebind and bit 2 marks a changed LiveData value.
     */
    private long mDirtyFlags = -1L;

    public CardShopDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 to 10 for the tagged views, and 11 and 12 for the two views found by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CardShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of LiveData slots that executeBindings registers; slots 11 and 12 of
        // the array fill the image and cell containers.
        super(bindingComponent, root, 18, (ProgressBar) bindings[1], (ScrollView) bindings[2], (HorizontalScrollView) bindings[3],
                (LinearLayout) bindings[11], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (LinearLayout) bindings[8], (Button) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[12]);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the binding tags now that mapBindings has read them.
        for (View view : new View[] {progress, detail, imageList, name, summary, address, distance, buttonContainer, routeButton, description}) {
            view.setTag(null);
        }
        // Reads mViewModel at click time, so a later setViewModel retargets the button; with no
        // view model a click does nothing.
        routeButton.setOnClickListener(view -> {
            YLShopDetailCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.clickRouteButton();
            }
        });
        setRootTag(root);
        // Schedules the first bind; until it runs, the views stay as they were inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits, including the initial all-ones value, with bit 1.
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
        // Only the viewModel variable is known; returning false tells the caller the variable was
        // not taken.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((YLShopDetailCardViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(YLShopDetailCardViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
        // Lets observers of this binding's viewModel property learn of the change.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in any of the 18 slots just sets bit 2. Returning true makes the framework
            // schedule a rebind, which rereads every value.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared but not read, so every pass rewrites all views.
            mDirtyFlags = 0;
        }
        YLShopDetailCardViewModel viewModel = mViewModel;
        // The config is read before registration, so slots 10-17 observe the colours of the config
        // that is current now. When slot 9 later delivers a new config, the resulting rebind moves
        // those registrations to it.
        YLShopDetailCardViewModel.DesignConfig config = viewModel == null ? null : viewModel.getDesignConfig().getValue();
        // Passing null drops the observer in that slot, so a null view model detaches all 18.
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getShopName());
        updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getShopSummary());
        updateLiveDataRegistration(2, viewModel == null ? null : viewModel.getShopAddress());
        updateLiveDataRegistration(3, viewModel == null ? null : viewModel.getShopDistance());
        updateLiveDataRegistration(4, viewModel == null ? null : viewModel.getShopDescription());
        updateLiveDataRegistration(5, viewModel == null ? null : viewModel.getProgressVisibility());
        updateLiveDataRegistration(6, viewModel == null ? null : viewModel.getDetailVisibility());
        updateLiveDataRegistration(7, viewModel == null ? null : viewModel.getImageListVisibility());
        updateLiveDataRegistration(8, viewModel == null ? null : viewModel.getButtonContainerVisibility());
        updateLiveDataRegistration(9, viewModel == null ? null : viewModel.getDesignConfig());
        updateLiveDataRegistration(10, config == null ? null : config.getContentBackgroundColor());
        updateLiveDataRegistration(11, config == null ? null : config.getBackgroundColor());
        updateLiveDataRegistration(12, config == null ? null : config.getShopNameColor());
        updateLiveDataRegistration(13, config == null ? null : config.getShopAddressColor());
        updateLiveDataRegistration(14, config == null ? null : config.getShopDescriptionColor());
        updateLiveDataRegistration(15, config == null ? null : config.getShopDistanceColor());
        updateLiveDataRegistration(16, config == null ? null : config.getButtonColor());
        updateLiveDataRegistration(17, config == null ? null : config.getButtonTextColor());
        // With no view model, the views keep whatever they last showed.
        if (viewModel == null) {
            return;
        }
        TextViewBindingAdapter.setText(name, viewModel.getShopName().getValue());
        TextViewBindingAdapter.setText(summary, viewModel.getShopSummary().getValue());
        TextViewBindingAdapter.setText(address, viewModel.getShopAddress().getValue());
        TextViewBindingAdapter.setText(distance, viewModel.getShopDistance().getValue());
        TextViewBindingAdapter.setText(description, viewModel.getShopDescription().getValue());
        // safeUnbox turns a null value into 0, which is View.VISIBLE; a progress LiveData that is
        // not yet set leaves the bar shown.
        progress.setVisibility(ViewDataBinding.safeUnbox(viewModel.getProgressVisibility().getValue()));
        detail.setVisibility(ViewDataBinding.safeUnbox(viewModel.getDetailVisibility().getValue()));
        imageList.setVisibility(ViewDataBinding.safeUnbox(viewModel.getImageListVisibility().getValue()));
        buttonContainer.setVisibility(ViewDataBinding.safeUnbox(viewModel.getButtonContainerVisibility().getValue()));
        // Without a design config the colours keep their last values, while the texts and
        // visibilities above are still updated.
        if (config == null) {
            return;
        }
        // A null colour unboxes to 0, which is fully transparent.
        mboundView0.setBackgroundColor(ViewDataBinding.safeUnbox(config.getContentBackgroundColor().getValue()));
        detail.setBackgroundColor(ViewDataBinding.safeUnbox(config.getBackgroundColor().getValue()));
        name.setTextColor(ViewDataBinding.safeUnbox(config.getShopNameColor().getValue()));
        summary.setTextColor(ViewDataBinding.safeUnbox(config.getShopAddressColor().getValue()));
        address.setTextColor(ViewDataBinding.safeUnbox(config.getShopAddressColor().getValue()));
        description.setTextColor(ViewDataBinding.safeUnbox(config.getShopDescriptionColor().getValue()));
        distance.setTextColor(ViewDataBinding.safeUnbox(config.getShopDistanceColor().getValue()));
        // The button background is tinted with a single-colour list, so every button state shares
        // the configured colour.
        routeButton.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(config.getButtonColor().getValue())));
        routeButton.setTextColor(ViewDataBinding.safeUnbox(config.getButtonTextColor().getValue()));
    }
}
