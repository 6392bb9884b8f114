/*
 * Data binding class for layout actionbar_photo_frame. This abstract base offers the inflate and
 * bind factories. The data binding runtime looks up the layout id and returns the concrete
 * subclass for it.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ActionbarPhotoFrameBinding extends ViewDataBinding {
    protected ActionbarPhotoFrameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActionbarPhotoFrameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding that the data binding mapper
        // has for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_photo_frame, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActionbarPhotoFrameBinding inflate(LayoutInflater inflater) {
        // With no parent, layout params on the XML root are not applied until the caller adds the
        // view somewhere.
        return inflate(inflater, null, false);
    }

    public static ActionbarPhotoFrameBinding bind(View view) {
        // The cast assumes the view was inflated from actionbar_photo_frame.
        return (ActionbarPhotoFrameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.actionbar_photo_frame);
    }
}
