/*
 * Typed binding for layout dialog_image_pager that exposes its single ViewPager as imagePager.
 * inflate and bind delegate to ViewDataBinding with the default component, and the object they
 * return is the generated subclass, whose constructor fills imagePager from the inflated tree.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;

/** Binding of layout dialog_image_pager: the image pager dialog: a product's images, one a page. */
public abstract class DialogImagePagerBinding extends ViewDataBinding {
    /**
     * Final and assigned once by the constructor, so it refers to the same pager for the binding's
     * whole lifetime.
     */
    public final ViewPager imagePager;

    protected DialogImagePagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager imagePager) {
        super(bindingComponent, root, localFieldCount);
        this.imagePager = imagePager;
    }

    public static DialogImagePagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogImagePagerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    public static DialogImagePagerBinding bind(View view) {
        // The view must be the root of a dialog_image_pager inflation for the cast to hold.
        return (DialogImagePagerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_image_pager);
    }
}
