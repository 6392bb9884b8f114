/*
 * Keeps a shop list card in step with its view model by observing nine LiveData slots. Slots 0-3
 * are the view model's name, address, distance and elevation, slot 4 is its design config, and
 * slots 5-8 are four colours from the current config. A new view model sets dirty bit 1 and a
 * changed LiveData sets bit 2. executeBindings rewrites the texts, elevation and colours on every
 * pass, but rebuilds the tag line only on bit 1.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.shop.domain.entity.YLShopCell;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;

/**
 * Binds a shop's card: the view model's LiveData of name, address, distance, elevation and colours (fields 0-8)
 * whenever one changes, and its tags when the view model is set.
 */
public class CardShopListBindingImpl extends CardShopListBinding {
    private final CardView mboundView0;
    /**
     * All bits are set at first, so the binding reads as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CardShopListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the card at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CardShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of LiveData slots registered in executeBindings.
        super(bindingComponent, root, 9, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        name.setTag(null);
        address.setTag(null);
        distance.setTag(null);
        tags.setTag(null);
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
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((YLShopListCardViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(YLShopListCardViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Sets bit 2 only, so a LiveData change rebinds the values but leaves the tag line as
            // it is; returning true asks for a rebind.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving during the bind
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YLShopListCardViewModel viewModel = mViewModel;
        // Read before registering, so slots 5-8 follow the colours of the config that is current
        // now; a new config in slot 4 triggers a rebind that moves them.
        YLShopListCardViewModel.DesignConfig config = viewModel == null ? null : viewModel.getDesignConfig().getValue();
        updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getShopName());
        updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getShopAddress());
        updateLiveDataRegistration(2, viewModel == null ? null : viewModel.getShopDistance());
        updateLiveDataRegistration(3, viewModel == null ? null : viewModel.getCardElevation());
        updateLiveDataRegistration(4, viewModel == null ? null : viewModel.getDesignConfig());
        updateLiveDataRegistration(5, config == null ? null : config.getBackgroundColor());
        updateLiveDataRegistration(6, config == null ? null : config.getShopNameColor());
        updateLiveDataRegistration(7, config == null ? null : config.getShopAddressColor());
        updateLiveDataRegistration(8, config == null ? null : config.getShopDistanceColor());
        // The registrations were already dropped above; with no view model the views keep their
        // last content.
        if (viewModel == null) {
            return;
        }
        // The tags are a plain list, not LiveData, so they are read only when the view model is
        // set or everything is invalidated.
        if ((dirtyFlags & 1L) != 0) {
            StringBuilder labels = new StringBuilder();
            for (YLShopCell.YLShopTag tag : viewModel.getTags()) {
                // The separator goes before every label except the first: tags A, B and C give "A
                // · B · C", and no tags give empty text.
                labels.append(labels.length() == 0 ? "" : " · ").append(tag.getLabel());
            }
            TextViewBindingAdapter.setText(tags, labels);
        }
        TextViewBindingAdapter.setText(name, viewModel.getShopName().getValue());
        TextViewBindingAdapter.setText(address, viewModel.getShopAddress().getValue());
        TextViewBindingAdapter.setText(distance, viewModel.getShopDistance().getValue());
        // A null elevation unboxes to 0, which gives a flat card.
        mboundView0.setCardElevation(ViewDataBinding.safeUnbox(viewModel.getCardElevation().getValue()));
        if (config != null) {
            mboundView0.setCardBackgroundColor(ViewDataBinding.safeUnbox(config.getBackgroundColor().getValue()));
            name.setTextColor(ViewDataBinding.safeUnbox(config.getShopNameColor().getValue()));
            address.setTextColor(ViewDataBinding.safeUnbox(config.getShopAddressColor().getValue()));
            distance.setTextColor(ViewDataBinding.safeUnbox(config.getShopDistanceColor().getValue()));
            // The tag line shares the address colour.
            tags.setTextColor(ViewDataBinding.safeUnbox(config.getShopAddressColor().getValue()));
        }
    }
}
