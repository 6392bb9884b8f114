/*
 * Describes one destination: the screen class, its arguments, its feed entry and link, and what a
 * tab or list shows for it (title, icon url or resource, tint filter, icon visibility).
 * getFragment turns it into a fresh Fragment with merged arguments.
 */
package li.yapp.sdk.model

import android.os.Bundle
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/** A destination: a screen class with its arguments, and what a tab or list shows for it. */
class YLRouteitem {
    var title: String? = null
    var clss: Class<*>? = null
    var arguments: Bundle? = null
    var entry: YLEntry? = null
    var link: YLLink? = null
    var iconUrl: String? = null
    var icon: Int = 0
    var filterType: YLContent.Filter? = null
    var iconVisibility: Int = 0

    /** A new instance of the screen, with [bundle], then its own arguments, then its entry as JSON under "entry". */
    fun getFragment(bundle: Bundle): Fragment? {
        // Returns null when clss is unset or is not a Fragment subclass. A Fragment class without
        // a no-argument constructor makes getDeclaredConstructor throw.
        val fragmentClass = clss?.takeIf { Fragment::class.java.isAssignableFrom(it) } ?: return null
        return (fragmentClass.getDeclaredConstructor().newInstance() as Fragment).also { fragment ->
            fragment.arguments = Bundle(bundle).apply {
                // Order sets precedence: a key in the caller's bundle is overwritten by the item's
                // own arguments, and "entry" is always replaced by the entry's JSON when an entry
                // is set. For example, a bundle "entry" of "x" is discarded.
                arguments?.let { putAll(it) }
                entry?.let { putString("entry", YLGsonUtil.gson().toJson(it)) }
            }
        }
    }
}
