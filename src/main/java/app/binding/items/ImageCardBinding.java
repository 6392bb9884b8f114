/*
 * Declares the binding for an image card cell: it exposes one ImageView supplied by the subclass,
 * a StampItem item with an abstract setter, and static inflate and bind helpers that use the
 * default binding component with the content cell layout.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.appA9D11E07.R;
import stamp.StampItem;

public abstract class ImageCardBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public StampItem item;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setItem(StampItem stampItem);

    public ImageCardBinding(Object bindingComponent, View root, ImageView imageView) {
        // One observer slot, matching the single selected LiveData the implementation watches.
        super(bindingComponent, root, 1);
        this.imageView = imageView;
    }

    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ar_belrorix_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageCardBinding bind(View view) {
        return (ImageCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_ar_belrorix_content);
    }
}
