package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ItemValviLiaFreeWordSearchHistoryBinding extends ViewDataBinding {
    protected ItemValviLiaFreeWordSearchHistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemValviLiaFreeWordSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ec_connect_free_word_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemValviLiaFreeWordSearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemValviLiaFreeWordSearchHistoryBinding bind(View view) {
        return (ItemValviLiaFreeWordSearchHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ec_connect_free_word_search_history);
    }
}
