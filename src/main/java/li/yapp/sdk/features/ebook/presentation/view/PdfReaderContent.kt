/*
 * Shows nothing unless the reader's state is Error. In that case it fills the screen with an error
 * screen whose action follows from the error.
 */
package li.yapp.sdk.features.ebook.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ebook.listeners.PdfReaderLoadClickListener
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel

/** Over the PDF.js reader's page: after a failed load, the error screen; its reload loads again, back closes. */
@Composable
internal fun PdfReaderContent(state: PdfJsReaderViewModel.State, activity: YLPdfJsReaderActivity) {
    if (state !is PdfJsReaderViewModel.State.Error) return
    // Reload goes through this listener, and onClick gets a null view because no view was tapped.
    val reload = PdfReaderLoadClickListener(activity)
    // fromErrorType gets the reload lambda and activity::finish, and picks from the error which of
    // them the screen offers.
    ErrorScreen(Modifier.fillMaxSize(), state.error, ErrorActionType.fromErrorType(state.error, { reload.onClick(null) }, activity::finish))
}
