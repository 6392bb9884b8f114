/*
 * Binding of layout card_shop_list: it holds the card's four text views and its view model, and
 * offers inflate and bind entry points. CardShopListBindingImpl supplies setViewModel and the bind
 * logic.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;

/** Binding of layout card_shop_list: a shop's card in the list, its name, address, distance and tags. */
public abstract class CardShopListBinding extends ViewDataBinding {
    public final TextView name;
    public final TextView address;
    public final TextView distance;
    public final TextView tags;
    /**
     * Set by the subclass's setViewModel and read back through getViewModel.
     */
    protected YLShopListCardViewModel mViewModel;

    protected CardShopListBinding(Object bindingComponent, View root, int localFieldCount, TextView name, TextView address, TextView distance, TextView tags) {
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.address = address;
        this.distance = distance;
        this.tags = tags;
    }

    public abstract void setViewModel(YLShopListCardViewModel viewModel);

    public YLShopListCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates card_shop_list with the default component; when attachToRoot is true, the new views
     * are added to root.
     */
    public static CardShopListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_shop_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root layout params declared in the
     * layout are not applied.
     */
    public static CardShopListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a card_shop_list layout for the cast to hold.
     */
    public static CardShopListBinding bind(View view) {
        return (CardShopListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_shop_list);
    }
}
