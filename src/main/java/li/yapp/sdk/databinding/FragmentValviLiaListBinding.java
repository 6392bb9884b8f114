/*
 * Exposes the views of the fragment_ec_connect_list layout to the catalogue screen: the search and
 * category buttons, the product grid, the empty note, the overlay and the swipe-refresh container.
 * Static inflate and bind go through ViewDataBinding with the default binding component, which
 * creates the concrete subclass for this layout id. The six fields are set once in the protected
 * constructor and never change afterwards. Hiding the empty note or wiring listeners is left to
 * the caller.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import li.yapp.sdk.R;

/** Binding of layout fragment_ec_connect_list: the catalogue's product list: the search field (a tap opens the search), the category button, the grid of products (a swipe down reloads it), the empty note, and the overlay the pickers open in. */
public abstract class FragmentValviLiaListBinding extends ViewDataBinding {
    public final TextView searchButton;
    public final TextView categoryButton;
    public final RecyclerView productList;
    public final TextView emptyText;
    public final FrameLayout overlay;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The subclass passes the views in slot order, 1 to 6. The three TextView parameters are
     * adjacent here and in the subclass cast, so changing the order in only one place would swap
     * views without any error.
     */
    protected FragmentValviLiaListBinding(Object bindingComponent, View root, int localFieldCount, TextView searchButton, TextView categoryButton, RecyclerView productList, TextView emptyText, FrameLayout overlay, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.categoryButton = categoryButton;
        this.productList = productList;
        this.emptyText = emptyText;
        this.overlay = overlay;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * With attachToRoot true the tree is added to root; the caller still receives the binding, and
     * reaches the view through getRoot.
     */
    public static FragmentValviLiaListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ec_connect_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, for callers that place the root themselves.
     */
    public static FragmentValviLiaListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an inflated fragment_ec_connect_list layout, because this
     * layout id selects the binding.
     */
    public static FragmentValviLiaListBinding bind(View view) {
        return (FragmentValviLiaListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ec_connect_list);
    }
}
