/*
 * Abstract data binding for activity_pr_search. It exposes the search field and two LinearLayouts
 * that the screen fills, one for histories and one for results. The concrete class, which the data
 * binding runtime picks by layout id, hands the mapped views to the protected constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ActivityPrSearchBinding extends ViewDataBinding {
    public final EditText searchText;
    public final LinearLayout histories;
    public final LinearLayout results;

    /**
     * localFieldCount is the number of observable fields the concrete class tracks; the views
     * arrive already mapped.
     */
    protected ActivityPrSearchBinding(Object bindingComponent, View root, int localFieldCount, EditText searchText, LinearLayout histories, LinearLayout results) {
        super(bindingComponent, root, localFieldCount);
        this.searchText = searchText;
        this.histories = histories;
        this.results = results;
    }

    public static ActivityPrSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding that the data binding mapper has for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pr_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPrSearchBinding inflate(LayoutInflater inflater) {
        // With no parent, layout params on the XML root are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    public static ActivityPrSearchBinding bind(View view) {
        // The cast assumes the view was inflated from activity_pr_search.
        return (ActivityPrSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pr_search);
    }
}
