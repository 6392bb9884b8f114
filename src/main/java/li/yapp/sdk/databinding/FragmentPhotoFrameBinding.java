/*
 * Declares the photo frame screen's picture preview image, set from the layout when the binding is
 * built. The static inflate and bind methods create the binding from fragment_photo_frame with the
 * default binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentPhotoFrameBinding extends ViewDataBinding {
    public final ImageView picturePreview;

    protected FragmentPhotoFrameBinding(Object bindingComponent, View root, int localFieldCount, ImageView picturePreview) {
        super(bindingComponent, root, localFieldCount);
        this.picturePreview = picturePreview;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static FragmentPhotoFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_frame, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPhotoFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast holds only for a view inflated from fragment_photo_frame.
     */
    public static FragmentPhotoFrameBinding bind(View view) {
        return (FragmentPhotoFrameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo_frame);
    }
}
