/*
 * Typed binding for layout content_valvilia_detail_image, which exposes no views and declares no
 * variables. The static inflate and bind methods hand the layout id to ViewDataBinding together
 * with the default component and cast the result back to this type, so callers never construct the
 * binding directly.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ContentValviliaDetailImageBinding extends ViewDataBinding {
    protected ContentValviliaDetailImageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Passes the app-wide default DataBindingComponent, so every inflation of this layout uses the
     * same component.
     */
    public static ContentValviliaDetailImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_valvilia_detail_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is unattached and gets no layout params from a
     * container.
     */
    public static ContentValviliaDetailImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflation of content_valvilia_detail_image for the cast to
     * hold.
     */
    public static ContentValviliaDetailImageBinding bind(View view) {
        return (ContentValviliaDetailImageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_valvilia_detail_image);
    }
}
