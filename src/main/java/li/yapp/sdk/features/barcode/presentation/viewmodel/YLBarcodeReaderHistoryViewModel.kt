/*
 * Turns a newline-separated list kept in SharedPreferences into history cells for the screen. The
 * screen sets its CallBack, then calls reloadData with the key it was opened with, and observes
 * cells. A tap on a cell goes through the cell's choose function to callBack.finishActivity.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import javax.inject.Inject

/** The codes read before, latest first, kept on the device under the name the history screen is opened with. */
@HiltViewModel
class YLBarcodeReaderHistoryViewModel @Inject constructor(private val application: Application) : ViewModel() {
    /** What the history screen does for the view model. */
    interface CallBack {
        /** Ends the reader with [url], the code chosen, as its result. */
        fun finishActivity(url: String)

        /** Leaves the history for the reader's camera view, which is not part of these sources: nothing asks yet. */
        fun popBackStack()
    }

    /**
     * Read by each cell at tap time, so a callback set after reloadData still gets the tap; with
     * none set, a tap does nothing.
     */
    private var callBack: CallBack? = null
    private val _cells = MutableLiveData<List<YLBarcodeReaderHistoryCell>>()
    val cells: LiveData<List<YLBarcodeReaderHistoryCell>> = _cells

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    /** Lists the codes kept under [completion], one a line; a tap on one hands it to the screen. */
    fun reloadData(completion: String) {
        // getString falls back to an empty string, so the assertion holds, and with nothing stored
        // the list is empty.
        val codes = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(completion, "")!!
        // lines() splits on any line break, and empty entries are dropped: "a\n\nb\n" gives two
        // cells, a and b. Setting value requires the main thread.
        _cells.value = codes.lines().filter { it.isNotEmpty() }
            .map { code -> YLBarcodeReaderHistoryCell(code) { callBack?.finishActivity(it) } }
    }

    companion object {
        const val PREFERENCES_NAME = "YLBarcodeReaderHistory"
    }
}
