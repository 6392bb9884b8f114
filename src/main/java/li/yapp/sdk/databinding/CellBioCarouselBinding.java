/*
 * Binding of layout cell_bio_carousel, which has no variables; it only offers ways to inflate the
 * layout or bind its existing root view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellBioCarouselBinding extends ViewDataBinding {
    protected CellBioCarouselBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Uses the default component; when attachToRoot is true, the inflated views join root.
     */
    public static CellBioCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_carousel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CellBioCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a cell_bio_carousel layout.
     */
    public static CellBioCarouselBinding bind(View view) {
        return (CellBioCarouselBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_bio_carousel);
    }
}
