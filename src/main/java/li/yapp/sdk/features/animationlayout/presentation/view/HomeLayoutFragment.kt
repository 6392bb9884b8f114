/*
 * Shared base for the home layouts. It parses the feed once, builds an entry's image-and-title
 * view, opens an entry, and converts dp to pixels for subclasses.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

/** Base of the home layouts: the feed YLHomeFragment passes as JSON under "feed", an entry's view, and its redirect. */
abstract class HomeLayoutFragment : Fragment() {
    /**
     * Parsed on first access, so the arguments must be set by then, since requireArguments throws
     * without them.
     */
    protected val feed: YLHomeJSON.Feed by lazy {
        YLGsonUtil.gson().fromJson(requireArguments().getString("feed"), YLHomeJSON.Feed::class.java)
    }

    /** The entry's image, filling the view, with its title across the foot. */
    protected fun entryView(entry: YLHomeJSON.Entry): View {
        val context = requireContext()
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // Glide loading is tied to this fragment's lifecycle; src is null when the entry has no
        // content.
        YLGlideSupport.with(this).loadWithDontTransform(entry.content?.src, image)
        val title = TextView(context).apply {
            text = entry.title
            setTextColor(Color.WHITE)
            // As ARGB, 0x80000000 is black at alpha 0x80 (128 of 255), about half transparent.
            // toInt keeps the bit pattern as a negative Int.
            setBackgroundColor(0x80000000.toInt())
            // This padding is in raw pixels and is not passed through dp.
            setPadding(24, 12, 24, 12)
        }
        return FrameLayout(context).apply {
            addView(image, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            // The title is added second, so it is drawn above the image, and it is pinned to the
            // bottom edge.
            addView(title, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM))
        }
    }

    /** Opens [entry] through its link. */
    protected fun redirect(entry: YLHomeJSON.Entry) {
        YLRedirectConfig.from(requireActivity()).entry(entry).redirect()
    }

    /** [dp] in pixels. */
    protected fun dp(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
}
