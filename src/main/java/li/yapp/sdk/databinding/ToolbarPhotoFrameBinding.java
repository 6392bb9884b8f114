/*
 * Declares the binding type for the toolbar_product... no wait
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ToolbarPhotoFrameBinding extends ViewDataBinding {
    /**
     * localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
     */
    protected ToolbarPhotoFrameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the returned binding's root
     * is not added to it.
     */
    public static ToolbarPhotoFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_photo_frame, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarPhotoFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must come from the toolbar_photo_frame layout for the library to map it to this
     * type before the cast.
     */
    public static ToolbarPhotoFrameBinding bind(View view) {
        return (ToolbarPhotoFrameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_photo_frame);
    }
}
