package app.binding.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stamp.VisibilityState;

public abstract class ArticleItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public VisibilityState item;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setItem(VisibilityState visibilityState);

    public ArticleItemBinding(Object bindingComponent, View root) {
        // 3 is the count of observable fields this binding tracks, matching localFieldId 0 to 2 in
        // the implementation.
        super(bindingComponent, root, 3);
    }
}
