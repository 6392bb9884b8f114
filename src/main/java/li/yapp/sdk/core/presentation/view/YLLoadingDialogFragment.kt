/*
 * Fragment that shows a spinner ProgressDialog with the loading message. The dialog is built once
 * in onCreateDialog and then reused. getDialog returns that cached instance, and onDestroy drops
 * it.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R

class YLLoadingDialogFragment : DialogFragment() {

    private var progressDialog: ProgressDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is reused if one was already built, so setup runs only once per fragment
        // instance.
        val dialog = progressDialog ?: ProgressDialog(activity, ProgressDialog.THEME_HOLO_LIGHT).also {
            it.setMessage(getString(R.string.loading))
            it.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog = it
        }
        return dialog
    }

    /**
     * This returns null before onCreateDialog runs and after onDestroy.
     */
    override fun getDialog(): Dialog? {
        return progressDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog = null
    }

    companion object {
        fun newInstance(): YLLoadingDialogFragment {
            return YLLoadingDialogFragment()
        }
    }
}
