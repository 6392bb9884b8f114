package li.yapp.sdk.features.webview.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view of a custom page, under its pull-to-refresh layout. */
class YLSwipeRefreshWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
