/*
 * Keeps the root RecyclerView that getRoot hands to ViewBinding callers, plus a public list field
 * for direct access. Both references are fixed at construction and never reassigned.
 */
package app.binding.items;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of pager_ar_belrorix_content: one page of the AR screen's stamps, a grid list at its root. */
public final class PagerArBelrorixContentBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView list;

    public PagerArBelrorixContentBinding(RecyclerView rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
