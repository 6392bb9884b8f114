/*
 * Observes the list of stamp pages and copies it into the fragment's pager adapter, replacing its
 * rows and telling it to redraw.
 */
package ar.belrorix.view;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import li.yapp.ar.presentation.view.YLARSnapFragment;
import stamp.StampItem;

public final class SnapListObserver implements Observer {
    public final YLARSnapFragment fragment;

    public SnapListObserver(YLARSnapFragment yLARSnapFragment) {
        this.fragment = yLARSnapFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        YLARSnapFragment fragment = this.fragment;
        if (list != null) {
            YLARSnapFragment.PagerAdapter adapter = fragment.pagerAdapter;
            // With no adapter yet, the update is dropped and is not applied later.
            if (adapter != null) {
                ArrayList<List<StampItem>> pages = adapter.rows;
                // Clearing before addAll replaces the rows instead of appending to them, so an
                // empty list empties the pager. notifyDataSetChanged then redraws every page.
                pages.clear();
                pages.addAll((Collection) list);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
