/*
 * Click handler for one cell in a book series list. It tells the book view model which book was
 * chosen by finding the cell's index within its series data. The fragment, the series data and the
 * cell are all fixed at construction.
 */
package app.ebook.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;

public final class BookSeriesCellClickListener implements View.OnClickListener {

    public final YLBookFragment fragment;

    public final YLBookSeriesData data;

    public final YLBookSeriesCell cell;

    public BookSeriesCellClickListener(YLBookFragment yLBookFragment, YLBookSeriesData yLBookSeriesData, YLBookSeriesCell yLBookSeriesCell) {
        this.fragment = yLBookFragment;
        this.data = yLBookSeriesData;
        this.cell = yLBookSeriesCell;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLBookFragment yLBookFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLBookFragment, "this$0");
        YLBookSeriesData yLBookSeriesData = this.data;
        Intrinsics.checkNotNullParameter(yLBookSeriesData, "$data");
        YLBookSeriesCell yLBookSeriesCell = this.cell;
        Intrinsics.checkNotNullParameter(yLBookSeriesCell, "$cell");
        // If the fragment returns no view model, the click is ignored.
        YLBookViewModel yLBookViewModel = yLBookFragment.getViewModel();
        if (yLBookViewModel != null) {
            // indexOf matches with equals and returns the first match, so when cells are
            // duplicated, the first one's index is chosen. A cell that is missing from the data
            // gives -1, which is passed on unchanged.
            yLBookViewModel.selectBook(yLBookSeriesData.getCells().indexOf(yLBookSeriesCell));
        }
    }
}
