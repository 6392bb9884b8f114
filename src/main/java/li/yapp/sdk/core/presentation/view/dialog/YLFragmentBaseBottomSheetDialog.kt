package li.yapp.sdk.core.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A web page in a bottom sheet over the screen that opened it; its links open in the sheet too. */
class YLFragmentBaseBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            loadUrl(requireArguments().getString(ARG_URL).orEmpty())
        }

    companion object {
        private const val ARG_URL = "url"

        fun newInstance(url: String) = YLFragmentBaseBottomSheetDialog().apply { arguments = Bundle().apply { putString(ARG_URL, url) } }
    }
}
