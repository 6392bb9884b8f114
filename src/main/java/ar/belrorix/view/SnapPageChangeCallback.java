/*
 * When the pager settles on a page, scrolls the category list to the same position. It also moves
 * the loading flag from the previously selected category to the category at that position. The
 * position indexes both the list and the view model's categories, so the two must keep the same
 * order.
 */
package ar.belrorix.view;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import app.binding.items.ContentScreenBinding;
import ar.belrorix.ContentViewModel;
import li.yapp.ar.presentation.view.YLARSnapFragment;
import stamp.StampCategory;

public final class SnapPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final YLARSnapFragment fragment;

    public SnapPageChangeCallback(YLARSnapFragment yLARSnapFragment) {
        this.fragment = yLARSnapFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        ContentScreenBinding contentScreenBinding = this.fragment.binding;
        // A null binding skips only the scroll, and category selection below still runs.
        RecyclerView recyclerView = contentScreenBinding != null ? contentScreenBinding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(position);
        }
        ContentViewModel viewModel = this.fragment.getViewModel();
        if (viewModel != null) {
            List<StampCategory> value = viewModel.categories.getValue();
            if (value != null) {
                StampCategory stampCategory = viewModel.selectedCategory;
                MutableLiveData<Boolean> mutableLiveData = stampCategory != null ? stampCategory.loadingState : null;
                if (mutableLiveData != null) {
                    // The old flag is cleared before the new one is set, so only the new category
                    // reads true afterwards, including when the same page is selected again.
                    mutableLiveData.setValue(false);
                }
                // get throws IndexOutOfBoundsException when position is past the end of the
                // categories list, for example position 3 with three categories.
                StampCategory stampCategory2 = value.get(position);
                viewModel.selectedCategory = stampCategory2;
                MutableLiveData<Boolean> mutableLiveData2 = stampCategory2 != null ? stampCategory2.loadingState : null;
                if (mutableLiveData2 != null) {
                    mutableLiveData2.setValue(true);
                }
            }
        }
    }
}
