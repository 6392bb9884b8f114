package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class FragmentValviLiaFreeWordSearchBinding extends ViewDataBinding {
    protected FragmentValviLiaFreeWordSearchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentValviLiaFreeWordSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentValviLiaFreeWordSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentValviLiaFreeWordSearchBinding bind(View view) {
        return (FragmentValviLiaFreeWordSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ec_connect_free_word_search);
    }
}
