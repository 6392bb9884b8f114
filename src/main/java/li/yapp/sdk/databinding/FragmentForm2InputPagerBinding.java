/*
 * Declares the form input screen's view pager and done button, each set once from the layout. The
 * static inflate and bind methods create the binding from fragment_form2_input_pager with the
 * default binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;

public abstract class FragmentForm2InputPagerBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final Button done;

    protected FragmentForm2InputPagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager pager, Button done) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.done = done;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
     * view.
     */
    public static FragmentForm2InputPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2_input_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForm2InputPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast holds only for a view inflated from fragment_form2_input_pager.
     */
    public static FragmentForm2InputPagerBinding bind(View view) {
        return (FragmentForm2InputPagerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_form2_input_pager);
    }
}
