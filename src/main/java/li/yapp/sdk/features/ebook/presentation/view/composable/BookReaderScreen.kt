/*
 * Renders the e-book reader from the view model's state: an error screen with a close button, a
 * top progress bar while loading, or the loaded book. The loaded book cross-fades between a page
 * reader and a thumbnail grid. Effects call loadData once the state is Prepared, pass orientation
 * and pixel width to the view model on each change, and turn cache errors into a long snackbar
 * that can retry. The current page is kept here across recreation, and it is saved before the
 * screen closes from the reader.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.showComposableLoadErrorSnackBar
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * finish is called on error close and, in reader mode, only after the last position has been
 * saved.
 */
@Composable
internal fun BookReaderScreen(readerViewModel: BookReaderViewModel, finish: () -> Unit) {
    // Collection follows the lifecycle, so state is gathered only while the screen is at least
    // started.
    val readerState by readerViewModel.state.collectAsStateWithLifecycle()
    val orientation = LocalConfiguration.current.orientation
    val isLandscape by remember { derivedStateOf { orientation == Configuration.ORIENTATION_LANDSCAPE } }
    // Screen width in dp converted to pixels and truncated to a whole number, so fractional pixels
    // are dropped.
    val windowWidth = LocalConfiguration.current.screenWidthDp.dp.convertDpToPixel().toInt()
    val designSettings = LocalApplicationDesignSettings.current.navigationBar
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Starts as null, so no snackbar appears until the view model emits an error.
    val observableError by readerViewModel.showCacheError.collectAsStateWithLifecycle(null)

    // Keyed on the error value, so each new differing error relaunches this; an equal value
    // emitted again does not show a second snackbar.
    LaunchedEffect(observableError) {
        observableError?.let {
            context.showComposableLoadErrorSnackBar(
                snackbarHostState,
                it,
                SnackbarDuration.Long,
                readerViewModel::loadData
            )
        }
    }

    // Runs on every state change, but only the Prepared state starts loading, so loadData is not
    // called again from Loading, Loaded or Error.
    LaunchedEffect(readerState) {
        if (readerState is BookReaderViewModel.State.Prepared) {
            readerViewModel.loadData()
        }
    }

    // Pass the orientation and the window width in pixels to the view model
    LaunchedEffect(isLandscape, windowWidth) {
        // Reruns whenever either the orientation flag or the pixel width changes, such as after a
        // rotation that also changes the width.
        readerViewModel.updateScreenSettings(isLandscape, windowWidth)
    }


    // Forty percent black, drawn over the white background behind the loading bar and the loaded
    // content.
    val overlayColor = Color.Black.copy(alpha = 0.4f)
    // Copied to a local val so the when branches below can smart-cast it, which a delegated
    // property does not allow.
    val state = readerState
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        when (state) {
            is BookReaderViewModel.State.Error -> {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The action offered by the error screen depends on the error type, given
                    // loadData as the retry and finish as the exit.
                    ErrorScreen(
                        error = state.error,
                        actionType = ErrorActionType.fromErrorType(state.error, readerViewModel::loadData, finish),
                        modifier = Modifier.fillMaxSize()
                    )
                    // Declared after ErrorScreen in the same Box, so the close button is drawn on
                    // top of it.
                    ErrorScreenCloseButton { finish() }
                }
            }

            is BookReaderViewModel.State.Loading -> {
                // Progress arrives as a percentage, so dividing by 100 gives the width fraction;
                // for example 45 becomes 0.45, and the bar animates toward each new value.
                val progress by animateFloatAsState(
                    targetValue = state.progress.toFloat() / 100,
                    label = "progress"
                )
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(overlayColor)
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                    ) {
                        // The bar fills the share of the row's width that has loaded.
                        Box(
                            modifier = Modifier
                                .height(4.dp)
                                .fillMaxWidth(progress)
                                .background(
                                    Color(designSettings.backButtonColor)
                                )
                        )
                    }
                }
            }

            is BookReaderViewModel.State.Loaded -> {
                // lastSavedPosition sets only the first value; later changes to it do not reset
                // currentPage, which survives recreation through rememberSaveable.
                var currentPage by rememberSaveable { mutableIntStateOf(state.lastSavedPosition) }
                val scope = rememberCoroutineScope()
                // The snackbar host exists only in this branch, so cache-error snackbars are drawn
                // only while the book is loaded.
                Scaffold(
                    snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
                    modifier = Modifier
                        .fillMaxSize()
                        .background(overlayColor)
                ) { scaffoldPadding ->
                    Crossfade(state.screenType, label = "") { screenType ->
                        when (screenType) {
                            // The reader reports page changes back through the lambda that sets
                            // currentPage, so this screen keeps the position that gets saved.
                            BookReaderScreenType.READER -> {
                                // These flows are collected without lifecycle awareness, unlike
                                // the state collected at the top.
                                val downloadState by readerViewModel.downloadState.collectAsState()
                                val snapshot by readerViewModel.thumbnailViewData.collectAsState()
                                BookReader(
                                    Modifier
                                        .fillMaxSize()
                                        .padding(scaffoldPadding),
                                    state.pageData,
                                    downloadState,
                                    currentPage,
                                    isLandscape,
                                    snapshot,
                                    readerViewModel::onPageClick,
                                    readerViewModel::onPageChange,
                                    readerViewModel::onBackClick,
                                    { currentPage = it },
                                    {
                                        // Saving and closing run in order in one coroutine, so
                                        // finish is called only after saveLastPosition returns.
                                        scope.launch {
                                            readerViewModel.saveLastPosition(currentPage)
                                            finish()
                                        }
                                    }
                                )
                            }

                            // The grid used depends on the concrete page data type; page data of
                            // any other type shows nothing.
                            BookReaderScreenType.GRID_LIST -> {
                                val pageData = state.pageData
                                when (pageData) {
                                    is BookImageListPagesData -> {
                                        // Tapping a thumbnail first records the page locally and
                                        // then reports it to the view model.
                                        ImageBookList(
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .padding(scaffoldPadding),
                                            state = state,
                                            downloadPosition = {
                                                currentPage = it
                                                readerViewModel.onPageClick(it)
                                            },
                                            onBackClick = readerViewModel::onBackClick
                                        )
                                    }

                                    is BookPdfPagesData -> {
                                        // The PDF grid is drawn only when the view model has
                                        // listPdfPages; while it is null this branch is empty.
                                        readerViewModel.listPdfPages?.let { bookPdfPages ->
                                            PdfBookList(
                                                modifier = Modifier
                                                    .fillMaxSize()
                                                    .padding(scaffoldPadding),
                                                state = state,
                                                bookPdfPages = bookPdfPages,
                                                downloadPosition = {
                                                    currentPage = it
                                                    readerViewModel.onPageClick(it)
                                                },
                                                onBackClick = readerViewModel::onBackClick
                                            )
                                        }
                                    }

                                    else -> {}
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
