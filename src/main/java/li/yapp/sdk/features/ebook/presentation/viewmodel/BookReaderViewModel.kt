/*
 * Loads and keeps the reader state for one volume. loadData either downloads the PDF into the
 * cache dir with percent progress or fetches the page-image list, then restores the last page
 * saved for the link. UI events move the shown page and switch between reader and grid, and these
 * go out through several StateFlows the screen collects. The PDF pages stay open for the grid and
 * thumbnails, and are closed on reload or clearing. Grid columns follow the window width set
 * through updateScreenSettings.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData
import li.yapp.sdk.model.api.YLService
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * The reader of one volume of a book ([entry]): its read link (its first link but the purchase one) is a PDF file
 * when its type says so, drawn page by page, else a list of page images. The page last read is kept per book.
 */
@HiltViewModel(assistedFactory = BookReaderViewModel.Factory::class)
class BookReaderViewModel @AssistedInject constructor(
    private val application: Application,
    private val service: YLService,
    private val okHttpClient: OkHttpClient,
    @Assisted entry: YLBookDetailJSON.Entry,
) : ViewModel() {
    /**
     * Prepared until loadData runs, then Loading with a percent from 0 to 100, then Loaded or
     * Error.
     */
    sealed class State {
        object Prepared : State()
        class Loading(val progress: Int) : State()
        data class Loaded(
            val pageData: BookPagesData,
            val screenType: BookReaderScreenType,
            val lastSavedPosition: Int,
            val listGridCount: Int,
        ) : State()
        class Error(val error: ErrorType) : State()
    }

    /**
     * Picked at construction; an entry whose every link has rel "via" makes first throw
     * NoSuchElementException.
     */
    private val link = entry.link.first { it.rel != "via" }
    /**
     * Saved pages are stored under the link's href, one int per volume.
     */
    private val positions = application.getSharedPreferences("BookReader", Context.MODE_PRIVATE)

    private val _state = MutableStateFlow<State>(State.Prepared)
    val state: StateFlow<State> = _state

    /** The error that kept the pages from the network when they came from the cache; null otherwise. */
    private val _showCacheError = MutableStateFlow<ErrorType?>(null)
    val showCacheError: StateFlow<ErrorType?> = _showCacheError

    /** The page the reader shows: the one turned to, or chosen in the thumbnails or the grid (its download position). */
    private val _downloadState = MutableStateFlow(0)
    val downloadState: StateFlow<Int> = _downloadState

    private val _thumbnailViewData = MutableStateFlow(ThumbnailViewData())
    val thumbnailViewData: StateFlow<ThumbnailViewData> = _thumbnailViewData

    /** A PDF book's pages, for the grid; null for a book of images or before it loads. */
    var listPdfPages: PdfPages? = null
        private set

    /**
     * Three columns until updateScreenSettings is first called.
     */
    private var listGridCount = 3

    fun loadData() {
        viewModelScope.launch {
            // Every call reloads from scratch, showing 0% first.
            _state.value = State.Loading(0)
            runCatching { if (link.type == PDF_TYPE) loadPdf() else loadImages() }
                .onSuccess { pages ->
                    val last = positions.getInt(link.href, 0).coerceIn(0, maxOf(0, pages.pageCount - 1))
                    _downloadState.value = last
                    // A load always opens in the reader, with the saved page as both the shown
                    // page and the last position.
                    _state.value = State.Loaded(pages, BookReaderScreenType.READER, last, listGridCount)
                }
                .onFailure { _state.value = State.Error(ErrorType.fromNetWorkError(it)) }
        }
    }

    /** Downloads the PDF file, telling its progress, and opens it. */
    private suspend fun loadPdf(): BookPdfPagesData {
        // Named by the href's hash, so a reload overwrites the same file. Two hrefs with one hash
        // would share it.
        val file = File(application.cacheDir, "books/${link.href.hashCode()}.pdf")
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            // use closes the response, and so its connection, even when the check below throws.
            okHttpClient.newCall(Request.Builder().url(link.href).build()).execute().use { response ->
                val body = response.body
                // A failed HTTP status or a missing body throws IllegalStateException, which
                // loadData turns into Error.
                check(response.isSuccessful && body != null) { "HTTP ${response.code} for ${link.href}" }
                // Is -1 when the server gives no length; progress then stays at 0 until the load
                // ends.
                val total = body.contentLength()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            done += count
                            // 3,000,000 bytes of 12,000,000 give 25. The product is taken in Long,
                            // so large files do not overflow Int.
                            if (total > 0) _state.value = State.Loading((done * 100 / total).toInt())
                        }
                    }
                }
            }
        }
        // A reload closes the previous PDF before replacing it.
        listPdfPages?.close()
        val pages = PdfPages(file)
        listPdfPages = pages
        // Gives the thumbnail strip the same open pages.
        _thumbnailViewData.value = ThumbnailViewData(pages)
        return BookPdfPagesData(pages)
    }

    private suspend fun loadImages(): BookImageListPagesData {
        val pages = service.requestBookPreviewData(link.href).cacheableData()
        // Flags that the pages came from the cache, so the screen can show the network error.
        _showCacheError.value = if (pages.isCache) ErrorType.NetworkError else null
        // A page without a src gets an empty url.
        return BookImageListPagesData(pages.get().feed.entry.map { BookImageListPagesData.PageData(it.content?.src.orEmpty()) })
    }

    /** The grid's columns: as many 120dp cells as the window's width holds, at least three (five lying). */
    fun updateScreenSettings(isLandscape: Boolean, windowWidthPx: Int) {
        // One cell in pixels; at density 2.75 that is 330 px.
        val cellPx = GRID_CELL_DP * application.resources.displayMetrics.density
        // 1080 px upright is 3.27, which becomes 3. 2400 px lying is 7.27, which becomes 7, above
        // the minimum of 5.
        listGridCount = maxOf(if (isLandscape) 5 else 3, (windowWidthPx / cellPx).toInt())
        (_state.value as? State.Loaded)?.let { _state.value = it.copy(listGridCount = listGridCount) }
    }

    /** A page chosen in the thumbnails or the grid: the reader shows it. */
    fun onPageClick(page: Int) {
        // Also leaves the grid for the reader, so a page chosen there is shown at once.
        _downloadState.value = page
        (_state.value as? State.Loaded)?.let { _state.value = it.copy(screenType = BookReaderScreenType.READER) }
    }

    fun onPageChange(page: Int) {
        // The reader's own turns only move the shown page; the screen stays as it is.
        _downloadState.value = page
    }

    /** From the reader to the grid of pages, and back. */
    fun onBackClick() {
        // Does nothing until loaded.
        val loaded = _state.value as? State.Loaded ?: return
        val next = if (loaded.screenType == BookReaderScreenType.READER) BookReaderScreenType.GRID_LIST else BookReaderScreenType.READER
        _state.value = loaded.copy(screenType = next)
    }

    suspend fun saveLastPosition(position: Int) {
        // commit writes synchronously, hence the IO dispatcher.
        withContext(Dispatchers.IO) { positions.edit().putInt(link.href, position).commit() }
    }

    override fun onCleared() {
        // Closes the open PDF when the view model goes away.
        listPdfPages?.close()
    }

    /**
     * Hilt builds the view model from this, with the entry supplied at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(entry: YLBookDetailJSON.Entry): BookReaderViewModel
    }

    private companion object {
        /**
         * The link type that selects the PDF path.
         */
        const val PDF_TYPE = "application/pdf"
        /**
         * The target grid cell width in dp.
         */
        const val GRID_CELL_DP = 120
    }
}
