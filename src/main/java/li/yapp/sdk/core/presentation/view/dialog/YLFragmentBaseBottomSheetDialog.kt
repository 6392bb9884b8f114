/*
 * Shows a server page given by URL inside a bottom sheet, hosting YLCustomDetailFragment as a
 * child. newInstance stores the URL in the arguments, and onCreateView supplies an empty container
 * with a fixed id. onViewCreated then builds a link and an entry from the URL, turns both into
 * JSON with the shared Gson, and adds the child into that container.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/** A custom page of the app's server (YLAPIUtil.isWebViewLink) in a bottom sheet over the screen that opened it. */
class YLFragmentBaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * This id must match the one that onViewCreated looks up and adds into.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.content_fragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the child fragment manager restores the page itself; adding it again
        // would put a second copy in the container.
        if (childFragmentManager.findFragmentById(R.id.content_fragment) != null) return
        // The page's settings come as JSON, as the tab browser loads a custom page.
        val link = YLLink(href = requireArguments().getString(ARG_URL).orEmpty(), type = "application/json")
        val gson = YLGsonUtil.gson()
        val page = YLCustomDetailFragment().apply {
            // The child receives two JSON strings under the keys entry and link, and the entry is
            // built from the same link.
            arguments = bundleOf("entry" to gson.toJson(YLCommonEntry.makeFakeEntry(link)), "link" to gson.toJson(link))
        }
        childFragmentManager.beginTransaction().add(R.id.content_fragment, page).commit()
    }

    companion object {
        private const val ARG_URL = "url"

        /**
         * This is how the URL gets in; a dialog made with the bare constructor has no arguments,
         * and requireArguments throws.
         */
        fun newInstance(url: String) = YLFragmentBaseBottomSheetDialog().apply { arguments = Bundle().apply { putString(ARG_URL, url) } }
    }
}
