/*
 * Hosts the history list full-screen and turns a chosen code into an OK result that closes the
 * activity.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * The code reader: it lists the codes read before (YLBarcodeReaderHistoryFragment) and hands the one chosen back to
 * its caller as "INTENT_RESULT_BARCODE", with "EX_IS_VALID_BARCODE". The camera scanner is not part of these sources.
 */
@AndroidEntryPoint
class YLBarcodeReaderActivity : Hilt_YLBarcodeReaderActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its fragment back from the fragment manager, so replacing it
        // here would throw away the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, YLBarcodeReaderHistoryFragment.newInstance(HISTORY)).commit()
        }
    }

    /** Ends the reader with [url], a code read before, as its result. */
    fun finishActivity(url: String) {
        // EX_IS_VALID_BARCODE is always true on this path.
        setResult(RESULT_OK, Intent().putExtra("INTENT_RESULT_BARCODE", url).putExtra("EX_IS_VALID_BARCODE", true))
        finish()
    }

    companion object {
        /** The name the reader's history is kept under. */
        const val HISTORY = "codes"
    }
}
