/*
 * Concrete binding for dialog_notification. setViewModel, or setVariable with the viewModel id,
 * stores the model and sets dirty bit 1, while invalidateAll sets bit 2, and each of them queues a
 * rebind. executeBindings then takes and clears the flags under the lock. If either bit was set,
 * it writes the model's notification body into the text view and wires the tap handler on the
 * container.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;

/** Binds the view model's notification: its text, and a tap on it calling onClickNotification. */
public class DialogNotificationBindingImpl extends DialogNotificationBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only image_view is found by id, into slot 3, so slots 1 and 2 are filled from the
        // binding tags that mapBindings reads in the layout.
        sViewsWithIds.put(R.id.image_view, 3);
    }

    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    /**
     * Bit 1 means the view model changed and bit 2 means invalidateAll was called. The initial -1
     * has both set, so the first pass binds even before either call.
     */
    private long mDirtyFlags = -1L;

    public DialogNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root FrameLayout at 0, the clickable LinearLayout at 1, the body
        // TextView at 2 and the image at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it, which replaces any pending bit 1. Nothing is lost,
            // because executeBindings tests both bits with mask 3.
            mDirtyFlags = 2L;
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
    public void setViewModel(YLNotificationDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending invalidateAll bit in place alongside the model bit.
            mDirtyFlags |= 1L;
        }
        // Listeners registered for the viewModel property hear about the change before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((YLNotificationDialogViewModel) variable);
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
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a setViewModel that races this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a final local so the lambda below captures the model that was current at
        // bind time. A later setViewModel rebinds and replaces the listener.
        final YLNotificationDialogViewModel viewModel = mViewModel;
        // Mask 3 covers both bits: after setViewModel the flags are 1 and after invalidateAll they
        // are 2, and either gives a nonzero result.
        if ((dirtyFlags & 3L) != 0) {
            // A null model clears both the text and, on the next line, the click listener.
            mboundView2.setText(viewModel == null ? null : viewModel.getNotificationItem().getBody());
            // A tap anywhere on the LinearLayout, not only on the text, calls onClickNotification
            // on the captured model.
            mboundView1.setOnClickListener(viewModel == null ? null : v -> viewModel.onClickNotification());
        }
    }
}
