/*
 * Declares the form list screen's single LinearLayout. The static inflate and bind methods create
 * the binding from fragment_form2_list with the default binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentForm2ListBinding extends ViewDataBinding {
    public final LinearLayout list;

    protected FragmentForm2ListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static FragmentForm2ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForm2ListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast holds only for a view inflated from fragment_form2_list.
     */
    public static FragmentForm2ListBinding bind(View view) {
        return (FragmentForm2ListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_form2_list);
    }
}
