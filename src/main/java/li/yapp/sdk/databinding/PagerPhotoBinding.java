/*
 * Abstract data binding for the pager_photo layout that exposes its YLImageViewTouch as imageView.
 * The static inflate overloads and bind go through the data binding library with the default
 * component; the library constructs the concrete subclass, which passes the image view to the
 * constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLImageViewTouch;

public abstract class PagerPhotoBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor from the subclass's binding array.
     */
    public final YLImageViewTouch imageView;

    protected PagerPhotoBinding(Object bindingComponent, View root, int localFieldCount, YLImageViewTouch imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public static PagerPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.pager_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PagerPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagerPhotoBinding bind(View view) {
        return (PagerPhotoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_photo);
    }
}
