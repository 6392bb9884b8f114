package app.binding.items;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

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
        // 1 observable field: the item's selected LiveData, registered at localFieldId 0.
        super(bindingComponent, root, 1);
        this.imageView = imageView;
    }
}
