/*
 * Decides per tapped row. A row whose adapter item is a YLLegalJSON.Entry redirects to that entry.
 * Any other row reads the raw licence text and shows it in a dialog.
 */
package itemclick

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.features.legal.presentation.YLLegalFragment

/** A tap on a row of the legal page: a document opens its entry; the row after them shows the licences. */
class OnItemClickListener(private val fragment: YLLegalFragment, private val rootView: View) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // as? yields null for a null item or an item of any other type, which sends the row to the
        // licence branch.
        val entry = parent.getItemAtPosition(position) as? YLLegalJSON.Entry
        if (entry != null) {
            YLRedirectConfig.from(fragment).entry(entry).redirect()
            return
        }
        // use closes the reader even when reading fails. The whole file is read again on every
        // such tap.
        val licences = rootView.resources.openRawResource(R.raw.licenses).reader().use { it.readText() }
        // The OK button has a null listener, so tapping it only dismisses the dialog.
        AlertDialog.Builder(rootView.context).setTitle(R.string.license).setMessage(licences)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
