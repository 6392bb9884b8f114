/*
 * Click handler that asks the PDF reader activity's view model to load data from the activity's
 * API URL. The URL is read at click time, so the request uses whatever value the activity holds at
 * that moment.
 */
package app.ebook.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;

public final class PdfReaderLoadClickListener implements View.OnClickListener {

    public final YLPdfJsReaderActivity activity;

    public PdfReaderLoadClickListener(YLPdfJsReaderActivity yLPdfJsReaderActivity) {
        this.activity = yLPdfJsReaderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLPdfJsReaderActivity yLPdfJsReaderActivity = this.activity;
        Intrinsics.checkNotNullParameter(yLPdfJsReaderActivity, "this$0");
        yLPdfJsReaderActivity.getViewModel().loadData(yLPdfJsReaderActivity.getApiUrl());
    }
}
