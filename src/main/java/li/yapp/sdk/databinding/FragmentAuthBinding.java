package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentAuthBinding extends ViewDataBinding {
    public final EditText passwordInput;

    protected FragmentAuthBinding(Object bindingComponent, View root, int localFieldCount, EditText passwordInput) {
        super(bindingComponent, root, localFieldCount);
        this.passwordInput = passwordInput;
    }

    public static FragmentAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAuthBinding bind(View view) {
        return (FragmentAuthBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auth);
    }
}
