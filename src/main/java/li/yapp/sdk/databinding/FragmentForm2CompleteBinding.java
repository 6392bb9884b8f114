/*
 * Declares the form completion screen's title, message and close button, each taken from the
 * layout when the binding is built. The static inflate and bind methods create the binding from
 * fragment_form2_complete with the default binding component. There is no variable to set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentForm2CompleteBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView message;
    public final Button close;

    protected FragmentForm2CompleteBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView message, Button close) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.message = message;
        this.close = close;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static FragmentForm2CompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForm2CompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast holds only for a view inflated from fragment_form2_complete.
     */
    public static FragmentForm2CompleteBinding bind(View view) {
        return (FragmentForm2CompleteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_form2_complete);
    }
}
