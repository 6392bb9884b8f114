/*
 * Shows a PDF from the url argument as a vertical column of page images, each as wide as the
 * screen. onCreateView builds a white scrolling column and keeps it in pages. onViewCreated starts
 * the download on an io thread and passes the resulting file uri to showPages on the main thread,
 * or shows a network error view on failure. onDestroyView disposes the download and drops the
 * column, so a result that arrives after the view is gone is ignored.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.glue.PdfDownloadCallback
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.Serializable
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLNetworkUtil

/** The PDF at the "url" argument: downloaded (YLNetworkUtil), then shown page under page over the screen's width. */
class YLPDFFragment : YLBaseFragment() {
    companion object {
        const val ARGS_URL = "url"

        /**
         * The url travels in the arguments so it survives the fragment being recreated;
         * onViewCreated reads it back under the same key.
         */
        fun newInstance(url: String) = YLPDFFragment().apply { arguments = bundleOf(ARGS_URL to url) }
    }

    /** The downloaded file, once it is there (PdfDownloadCallback sets it). */
    @JvmField
    var pdfFile: File? = null
    private var pages: LinearLayout? = null
    /**
     * The running download, held only so onDestroyView can dispose it.
     */
    private var download: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Opaque and clickable: it covers the page under it.
        return FrameLayout(context).apply {
            setBackgroundColor(Color.WHITE)
            isClickable = true
            addView(ScrollView(context).apply {
                addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { pages = it })
            })
        }
    }

    /**
     * Observing on the main executor matters: showPages adds views, which must happen on the main
     * thread, while the download itself runs on the io scheduler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // A missing argument becomes an empty url rather than a null passed to the download.
        val url = requireArguments().getString(ARGS_URL).orEmpty()
        // The callback stores the file and emits its "file://" uri.
        download = Flowable.create<String>({ emitter ->
            YLNetworkUtil.downloadPDF(context, url, PdfDownloadCallback(this, emitter as Serializable))
        }, BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.from(ContextCompat.getMainExecutor(context)))
            .subscribe(::showPages) { showErrorView(ErrorType.fromNetWorkError(it), null) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops the emitter from delivering to showPages once the view is gone.
        download?.dispose()
        pages = null
    }

    private fun showPages(uri: String) {
        // pages is null after onDestroyView, so a late result returns here instead of touching a
        // destroyed view.
        val pages = pages ?: return
        val width = resources.displayMetrics.widthPixels
        val file = ParcelFileDescriptor.open(File(Uri.parse(uri).path.orEmpty()), ParcelFileDescriptor.MODE_READ_ONLY)
        // Each page keeps its aspect ratio at screen width, with integer division. For example, a
        // 612 by 792 page on a 1080 pixel wide screen gives 1080 * 792 / 612 = 1397 pixels of
        // height.
        PdfRenderer(file).use { renderer ->
            repeat(renderer.pageCount) { index ->
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                    // Rendering does not clear the bitmap, so it is filled white first and any
                    // transparent areas of the page show white.
                    bitmap.eraseColor(Color.WHITE)
                    // A null clip and a null transform scale the whole page onto the whole bitmap.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    pages.addView(ImageView(requireContext()).apply { setImageBitmap(bitmap) })
                }
            }
        }
    }
}
