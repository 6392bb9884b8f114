/*
 * Declares the data-binding contract for a category cell: a StampCategory item field, an abstract
 * setter for it, and static helpers that inflate or bind the category cell layout through the
 * default binding component.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.appA9D11E07.R;
import stamp.StampCategory;

public abstract class ArticleItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public StampCategory item;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setItem(StampCategory category);

    public ArticleItemBinding(Object bindingComponent, View root) {
        // The 3 reserves three observer slots, one for each LiveData field the implementation
        // watches.
        super(bindingComponent, root, 3);
    }

    public static ArticleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ar_belrorix_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleItemBinding bind(View view) {
        return (ArticleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_ar_belrorix_category);
    }
}
