/*
 * Shows a stamp card loaded from a URL: first the tab's own link, then any barcode string that
 * comes back as a valid result under request code 2. The view is built in code, and its two text
 * views are kept in fields that load writes once a card arrives. A failure puts up an error view
 * whose retry reloads the tab's link, even when the failed URL came from a barcode.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.ui.ClickActionListener
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.di.ApplicationEntryPoint

/**
 * The stamp card (a .../api/tab/stampcard/<id> link): the card of getStampCard and a button that opens the code
 * reader (request code 2). The code read is the address of the card with the stamp it gives, which then shows.
 */
class YLStampcardFragment : YLBaseFragment() {
    /**
     * Set in onCreateView, which runs before onViewCreated starts the first load.
     */
    private lateinit var title: TextView
    private lateinit var stamps: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // Padding in pixels, not dp.
            setPadding(48, 48, 48, 48)
            title = TextView(context).apply { textSize = 20f }.also(::addView)
            stamps = TextView(context).apply { id = R.id.stampcard_stamps; textSize = 16f }.also(::addView)
            addView(Button(context).apply {
                id = R.id.stampcard_read_button
                setText(R.string.stampcard_read)
                // The code reader's answer comes back under request code 2.
                setOnClickListener(ClickActionListener(3, requireContext(), this@YLStampcardFragment))
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun reloadData() {
        load(tabbarLink.href)
    }

    @Deprecated("The code reader answers through the activity result of request code 2.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs request code 2, RESULT_OK and a true EX_IS_VALID_BARCODE extra; a null data intent
        // fails the last check, since the safe call yields null, not true.
        if (requestCode != 2 || resultCode != Activity.RESULT_OK || data?.getBooleanExtra("EX_IS_VALID_BARCODE", false) != true) return
        // A missing INTENT_RESULT_BARCODE string loads nothing.
        data.getStringExtra("INTENT_RESULT_BARCODE")?.let { load(it) }
    }

    private fun load(url: String) {
        val service = EntryPoints.get(requireContext().applicationContext, ApplicationEntryPoint::class.java).service()
        viewLifecycleOwner.lifecycleScope.launch {
            // On success the error view is hidden before the texts are set, so an earlier
            // failure's view does not stay over a fresh card.
            runCatching { service.getStampCard(url) }.onSuccess { card ->
                hideErrorView()
                title.text = card.title
                // For 3 stamps of 10, the two numbers go to the stampcard_stamps format in that
                // order.
                stamps.text = getString(R.string.stampcard_stamps, card.stamps, card.max)
            }.onFailure {
                val errorType = ErrorType.fromNetWorkError(it)
                showErrorView(errorType, ErrorActionType.fromErrorType(errorType, { reloadData() }, { activity?.onBackPressedDispatcher?.onBackPressed() }))
            }
        }
    }

    companion object
}
