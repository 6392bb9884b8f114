/*
 * Describes one navigation request and dispatches it. A Builder collects the entry, link, bundle
 * and flags, and build() turns them into a config: it requires an entry, takes the link from the
 * entry when none was set, and turns on root switching when the entry URL asks for it. redirect()
 * first offers the link to the nearest ancestor fragment that is an OnRedirectListener, then to
 * the hosting activity, and falls back to YLRouter.redirectToActivity when none handles it.
 * Builder.redirect() also shows a snackbar when the result is an Error.
 */
package li.yapp.sdk.core.presentation.legacy

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * The constructor is private, so instances are made only by Builder.build(), which fills every
 * property after construction.
 */
class YLRedirectConfig private constructor(val context: Context) {

    interface OnRedirectListener {
        fun onRedirect(link: YLLink): Boolean
    }

    var fragment: YLBaseFragment? = null
        private set

    /**
     * Always set by build(), because build() throws before returning when the Builder has no
     * entry.
     */
    lateinit var entry: YLCommonEntry
        private set

    /**
     * An explicit link from fakeEntry(link), otherwise whatever entry.getUrlYLLink() gives;
     * listeners are asked only when this is non-null.
     */
    private var link: YLLink? = null
    var isSkipBackstack = false
        private set
    var isSwitchGlobalRootFragment = false
        private set

    // 1: send an external intent, 2: don't send, 3: decide from the link
    private var sendExternalIntentOnHttp = 3

    /**
     * Mode 1 gives true and mode 2 gives false. Mode 3 gives true only for a non-null link that
     * canLoadUrl() with type exactly "text/html". Any other integer passed to
     * sendExternalIntentOnHttp(Int) gives false.
     */
    fun isSendExternalIntentOnHttp(): Boolean {
        if (sendExternalIntentOnHttp == 1) {
            return true
        }
        if (sendExternalIntentOnHttp == 3) {
            if (link != null && link!!.canLoadUrl() && link!!.getType() == "text/html") {
                return true
            }
        }
        return false
    }

    /**
     * The Builder's Bundle is assigned by reference, and newBuilder() passes the same instance on,
     * so putBundle on a derived builder also changes this config's bundle.
     */
    var bundle: Bundle = Bundle()
        private set

    var activityClass: Class<out FragmentActivity>? = null
        private set
    var parentFragmentId = 0
        private set

    class Builder(
        val context: Context,
        val fragment: YLBaseFragment? = null,
        private var entry: YLCommonEntry? = null,
        private var link: YLLink? = null,
        private var skipBackstack: Boolean = false,
        private var switchGlobalRootFragment: Boolean = false,
        private var sendExternalIntentOnHttp: Int = 3,
        private var bundle: Bundle = Bundle(),
        private var activityClass: Class<out FragmentActivity>? = null,
        private var parentFragmentId: Int = 0
    ) {
        fun entry(entry: YLCommonEntry?) = apply { this.entry = entry }
        fun bundle(bundle: Bundle) = apply { this.bundle = bundle }
        /**
         * Writes into the current bundle; a later bundle(...) call replaces the whole bundle, so
         * call order matters.
         */
        fun putBundle(key: String?, value: String?) = apply { bundle.putString(key, value) }
        /**
         * Every value is stored as its toString() text. A null map still installs a fresh empty
         * Bundle, which discards earlier putBundle entries.
         */
        fun bundle(extras: HashMap<String, Any>?) = apply {
            val bundle = Bundle()
            extras?.forEach {
                bundle.putString(it.key, it.value.toString())
            }
            this.bundle = bundle
        }
        fun skipBackstack() = apply { this.skipBackstack = true }
        fun switchGlobalRootFragment() = apply { this.switchGlobalRootFragment = true }
        /**
         * Sets both the link and the entry. The url overload below sets only the entry, so build()
         * then takes the link from that entry.
         */
        fun fakeEntry(link: YLLink) = apply {
            this.link = link
            this.entry = YLCommonEntry.makeFakeEntry(link)
        }
        fun fakeEntry(url: String, type: String = "application/json") =
            apply { this.entry = YLCommonEntry.makeFakeEntry(url, type = type) }
        /**
         * Same effect as sendExternalIntentOnHttp(false): mode 2.
         */
        fun catchHttpOnCurrentWebview() =
            apply { this.sendExternalIntentOnHttp = 2 }
        fun sendExternalIntentOnHttp(type: Boolean) =
            apply { this.sendExternalIntentOnHttp = if (type) 1 else 2 }
        fun sendExternalIntentOnHttp(type: Int) =
            apply { this.sendExternalIntentOnHttp = type }
        fun parentFragmentId(id: Int) = apply { parentFragmentId = id }
        fun activityClass(activityClass: Class<out FragmentActivity>) = apply {
            this.activityClass = activityClass
        }
        fun build() : YLRedirectConfig {
            val cfg = YLRedirectConfig(context)
            // A missing entry is the only case where build() fails, and it fails with a plain
            // Exception.
            cfg.entry = entry ?: throw Exception("entry is null.")
            cfg.link = link
            cfg.bundle = bundle
            cfg.activityClass = activityClass
            cfg.fragment = fragment
            cfg.parentFragmentId = parentFragmentId
            cfg.isSkipBackstack = skipBackstack
            cfg.isSwitchGlobalRootFragment = switchGlobalRootFragment
            // A non-empty queryParameter("switch_global") on the entry URL forces root switching on, even if
            // switchGlobalRootFragment() was never called.
            entry?.getUrlLink()?.let {
                val ylUri = YLUri(context, it)
                ylUri.getHttpUrl()?.let {
                    if (it.queryParameter("switch_global")?.isNotEmpty() == true) {
                        cfg.isSwitchGlobalRootFragment = true
                    }
                }
            }
            // The link is filled from the entry only after the explicit link was copied, so
            // fakeEntry(link) wins.
            if (cfg.link == null) {
                cfg.link = cfg.entry.getUrlYLLink()
            }
            cfg.sendExternalIntentOnHttp = sendExternalIntentOnHttp
            return cfg
        }

        /**
         * Returns the router result unchanged. The snackbar is attached to the first child of the
         * content view, and only when this builder has a fragment that is attached to an activity.
         */
        fun redirect() = build().redirect().apply {
            if (this is Router.RedirectResult.Error) {
                fragment?.activity?.let { activity ->
                    val view = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)!!
                    activity.makeSnackbar(view, errorMessage.get(context)).show()
                }
            }
        }
    }

    /**
     * The link is passed as null, so build() takes it from the entry again rather than reusing a
     * link that came from fakeEntry(link).
     */
    fun newBuilder() = Builder(context, fragment, entry, null, isSkipBackstack, isSwitchGlobalRootFragment, sendExternalIntentOnHttp, bundle, activityClass, parentFragmentId)

    /**
     * Lookup order: ancestor fragments first, then the fragment's activity. A listener returning
     * true ends the redirect with Success.NOP and the router is not called.
     */
    fun redirect(): Router.RedirectResult {
        var listener: OnRedirectListener? = null
        if (fragment != null) {
            listener = findRedirectListener(fragment!!)
        }
        if (listener == null) {
            listener = fragment?.activity as? OnRedirectListener
        }
        return if (
            link != null &&
            listener?.onRedirect(link!!) == true
        ) {
            Router.RedirectResult.Success.NOP
        } else {
            YLRouter.redirectToActivity(this)
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context): Builder {
            // Unwraps to the activity when getActivity() finds one, otherwise keeps the given
            // context.
            return Builder(context.getActivity() ?: context)
        }
        @JvmStatic
        fun from(fragment: YLBaseFragment): Builder {
            // requireActivity() throws when the fragment is not attached.
            return Builder(context = fragment.requireActivity(), fragment = fragment)
        }
        @JvmStatic
        fun from(activity: YLMainActivity): Builder {
            return Builder(activity)
        }

        /**
         * The fragment itself is never checked. For C inside B inside A where only A implements
         * the listener: B is checked, the call recurses with B, and A is returned.
         */
        private fun findRedirectListener(fragment: Fragment): OnRedirectListener? {
            (fragment.parentFragment as? OnRedirectListener)?.let {
                return it
            }
            fragment.parentFragment?.let {
                return findRedirectListener(it)
            }
            return null
        }
    }
}
