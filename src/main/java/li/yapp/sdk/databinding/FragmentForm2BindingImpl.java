/*
 * Builds the form screen binding from fragment_form2 through an id-to-slot table and keeps the
 * view model. Its rebind pass only clears the dirty flag, so nothing from the model reaches the
 * views here.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;
import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public class FragmentForm2BindingImpl extends FragmentForm2Binding {
    /**
     * Slots 1 to 5 are the five views and slot 0 is the root FrameLayout, so mapBindings gets 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.progress_blur, 3);
        sViewsWithIds.put(R.id.progress_bar_blur, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    /**
     * A single bit, 1, marks pending work. The constructor's invalidateAll replaces the -1 at
     * once.
     */
    private long mDirtyFlags = -1L;

    public FragmentForm2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentForm2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable fields, so no LiveData is registered and onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2], (BlurView) bindings[3], (ProgressBar) bindings[4], (ProgressBar) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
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
    public void setViewModel(Form2ViewModel viewModel) {
        this.mViewModel = viewModel;
        // Sets bit 1 under the lock, so hasPendingBindings reports true until the next pass clears
        // it.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners of BR.viewModel hear about the new model before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((Form2ViewModel) variable);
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
        // Clears the flags only. Nothing in this pass reads the stored view model.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
