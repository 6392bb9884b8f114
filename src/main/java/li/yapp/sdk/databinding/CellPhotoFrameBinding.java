/*
 * Gives typed access to the cell_photo_frame layout, whose binding exposes no named views and no
 * variables. inflate builds the frame with its binding, and bind wraps an existing one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellPhotoFrameBinding extends ViewDataBinding {
    protected CellPhotoFrameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * When a parent is passed with attachToRoot false, the frame takes that parent's layout params
     * without being added to it.
     */
    public static CellPhotoFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_photo_frame, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellPhotoFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a cell_photo_frame layout.
     */
    public static CellPhotoFrameBinding bind(View view) {
        return (CellPhotoFrameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_photo_frame);
    }
}
