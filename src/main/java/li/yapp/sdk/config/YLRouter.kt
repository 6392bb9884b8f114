/*
 * Maps app links of the form .../api/tab/<kind>/<id> to fragments or activities and carries out
 * redirects. kindAndId parses every link and is the shared first step.
 * getFragmentClassWithArgument looks the kind up in screens or itemScreens, and redirectToUrl
 * gates links before building a redirect config. redirectToActivity first lets redirectToBilling
 * claim special kinds (billing, favourites, free-layout popups, video details), then either swaps
 * the main screen's root or starts an activity. Side work runs in launched coroutines, so a
 * Success result means the work was started, not that it finished.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.MessageString
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoints
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.ActivationCodeManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoPagerFragment
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopDetailFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLEntry

/** The one map from a link to a screen. */
object YLRouter {
    /** The screen of each kind of content, as links name it: .../api/tab/<kind>/<id>. */
    private val screens = mapOf<String, Class<out Fragment>>(
        "scrollmenu" to YLScrollMenuFragment::class.java,
        "pr" to YLPrDetailFragment::class.java,
        "photo" to YLPhotoFragment::class.java,
        "photoviewer" to YLPhotoPagerFragment::class.java,
        "video" to YLVideoFragment::class.java,
        "home" to YLHomeFragment::class.java,
        "coupon" to YLCouponFragment::class.java,
        "coupon_detail" to YLCouponDetailFragment::class.java,
        "webview" to TabWebViewFragment::class.java,
        "notification" to YLNotificationFragment::class.java,
        // The favourites screen's link names no id: .../api/tab/favorite/<id> toggles that favourite (redirectToBilling).
        "favorite" to YLFavoriteFragment::class.java,
        "legal" to YLLegalFragment::class.java,
        "book" to YLBookFragment::class.java,
        "form2" to Form2Fragment::class.java,
        "mypage" to YLMypageFragment::class.java,
        "pointcard" to YLPointCardFragment::class.java,
        "stampcard" to YLStampcardFragment::class.java,
        "shop" to YLShopListFragment::class.java,
        "ec_connect" to YLValviLiaListFragment::class.java,
        "healthcare" to HealthConnectFragment::class.java,
        "atom" to AtomFragment::class.java,
    )

    /** The screen of one item of a kind, for a link whose query names it ("id"): an album's photos, a book's or a shop's detail. */
    private val itemScreens = mapOf<String, Class<out Fragment>>(
        "photo" to YLPhotoDetailFragment::class.java,
        "book" to YLBookDetailFragment::class.java,
        "shop" to YLShopDetailFragment::class.java,
    )

    /** The kinds of content that open in an activity of their own, full screen: the PDF.js reader, the AR camera. */
    private val activities = mapOf<String, Class<out Activity>>(
        "pdfjs" to YLPdfJsReaderActivity::class.java,
        "auth" to YLAuthActivity::class.java,
        "qualavan" to YLARCoreActivity::class.java,
    )

    /**
     * The screen for [href] with its arguments ("id", "href", and "url" for the tab browser), or null when no screen
     * shows it. A web page (an http link that names no kind) opens in the tab browser, as a custom page does.
     */
    @JvmStatic
    fun getFragmentClassWithArgument(activity: Activity, href: String): Pair<Class<out Fragment>, Bundle?>? {
        // A link with no tab segment opens in the tab browser when it starts with http, with the
        // link as its url; anything else, such as a custom scheme, yields null.
        val (kind, id) = kindAndId(href)
            ?: return if (href.startsWith("http")) TabWebViewFragment::class.java to bundleOf(TabWebViewFragment.ARGS_URL to href) else null
        // For example, .../api/tab/shop/12?id=5 picks YLShopDetailFragment while
        // .../api/tab/shop/12 picks YLShopListFragment; a query id on a kind with no item screen
        // falls back to screens.
        val item = if (Uri.parse(href).getQueryParameter("id") != null) itemScreens[kind] else null
        // A kind in neither map, such as pdfjs, which only opens as an activity, yields null.
        val screen = item ?: screens[kind] ?: return null
        // The same id and href go under several keys, so each fragment finds them under the key it
        // reads; id is null when the link ends at the kind.
        return screen to bundleOf(
            "id" to id, "href" to href, TabWebViewFragment.ARGS_URL to href, AtomFragment.ARGS_TAB_BAR_ID to id,
        )
    }

    /**
     * Opens [url] from [fragment] when it is a link of the app (.../api/tab/<kind>/...); a web page is Unsupported,
     * for the fragment's web view to load it, unless [isExternal] sends it to the browser.
     */
    @JvmStatic
    fun redirectToUrl(fragment: YLBaseFragment, url: String, isExternal: Boolean): Router.RedirectResult {
        // Only app links, or any link when external is asked for, go on to a redirect built with
        // fakeEntry from the url.
        if (kindAndId(url) == null && !isExternal) return Router.RedirectResult.Unsupported
        return YLRedirectConfig.from(fragment).fakeEntry(url).sendExternalIntentOnHttp(isExternal).redirect()
    }

    /** The kind and id a link names: .../api/tab/<kind>/<id>; null when it names no kind. */
    private fun kindAndId(href: String): Pair<String, String?>? {
        // For .../api/tab/shop/12 the segments are api, tab, shop, 12, and the first tab is at
        // index 1, so kind is shop and id is 12. A tab as the last segment gives null, and a
        // missing id gives (kind, null).
        val segments = Uri.parse(href).pathSegments
        val at = segments.indexOf("tab").takeIf { it >= 0 } ?: return null
        return segments.getOrNull(at + 1)?.let { it to segments.getOrNull(at + 2) }
    }

    /** Starts the app anew from its launcher screen. */
    @JvmStatic
    fun restartApp(activity: Activity) {
        // NEW_TASK with CLEAR_TASK drops the task's activities so the main activity starts alone
        // at its root; finish then ends the caller too.
        activity.startActivity(
            Intent(activity, YLMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }

    /** Drops the activation code the app ran under, then starts it anew. */
    @JvmStatic
    fun resetApp(activity: Activity) {
        // The code is written before the restart, so the relaunched app reads the reset value.
        ActivationCodeManager(activity).activationCode = ""
        restartApp(activity)
    }

    /**
     * Opens the entry of [config]: a video file (a link of type video/mp4) goes to the device's player,
     * a web page the link asks to open outside to the browser; a config that switches the global root
     * shows the entry in place of the main screen's root;
     * anything else opens full screen in the activity the config names, else the one of its kind (the PDF.js
     * reader), else YLFragmentBaseActivity,
     * with the entry as JSON in the "entry" extra beside the config's bundle. An entry without a
     * loadable link is an error, told in a toast when no fragment redirects.
     */
    @JvmStatic
    fun redirectToActivity(config: YLRedirectConfig): Router.RedirectResult {
        // With no link, nothing opens and an Error is returned; the toast runs on a fresh main
        // scope because this method isn't a suspend function.
        val link = config.entry.getUrlYLLink() ?: run {
            // A redirect from a fragment shows the error in a snackbar; any other is told in a toast.
            if (config.fragment == null) MainScope().launch { noDataToastCoroutine(config.context) }
            return Router.RedirectResult.Error(MessageString.Resource(R.string.no_data_found))
        }
        val context = config.context
        // Special links are handled first and never open as a screen; a free layout that finds no
        // fragment returns false and opens normally.
        if (redirectToBilling(config, link.href)) return Router.RedirectResult.Success()
        val mainActivity = context.getActivity() as? YLMainActivity
        // Both conditions are needed: a switch requested from any other activity falls through to
        // starting an activity.
        if (config.isSwitchGlobalRootFragment && mainActivity != null) {
            // The entry takes the main screen's place, in a root fragment of its own, under the tab bar.
            val root = YLRootFragment()
            // The bundle is copied, so adding the entry leaves the config's own bundle unchanged.
            root.arguments = Bundle(config.bundle).apply { putString("entry", YLGsonUtil.gson().toJson(config.entry)) }
            root.setNavigationTitle(config.entry.title)
            // The replace isn't added to the back stack, so Back doesn't return to the previous
            // root.
            mainActivity.supportFragmentManager.beginTransaction().replace(R.id.content, root).commit()
            return Router.RedirectResult.Success()
        }
        // The mp4 check comes first, so a video goes to the player even when the config asks for
        // the browser; neither of these two intents carries the bundle or the entry.
        val intent = if (link.type == "video/mp4") {
            Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(link.href), link.type)
        } else if (config.isSendExternalIntentOnHttp()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link.href))
        } else {
            // The config's activity wins, then the kind's entry in activities (.../api/tab/pdfjs/3
            // gives YLPdfJsReaderActivity), then the base activity.
            val activity = config.activityClass ?: kindAndId(link.href)?.let { activities[it.first] }
            Intent(context, activity ?: YLFragmentBaseActivity::class.java)
                .putExtras(config.bundle)
                .putExtra("entry", YLGsonUtil.gson().toJson(config.entry))
        }
        // Android needs NEW_TASK to start an activity from a context that isn't an activity, such
        // as the application.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return Router.RedirectResult.Success()
    }

    /** Opens [entry] from [fragment], as a redirect config from that fragment does. */
    @JvmStatic
    fun redirectToActivity(fragment: YLBaseFragment, entry: YLCommonEntry): Router.RedirectResult =
        YLRedirectConfig.from(fragment).entry(entry).build().redirect()

    /** The form the Java callers name, as a companion of the router: opens [entry] from [activity]. */
    object Companion {
        @JvmStatic
        fun redirectToActivity(activity: FragmentActivity, entry: YLCommonEntry): Router.RedirectResult =
            YLRedirectConfig.from(activity).entry(entry).build().redirect()
    }

    /**
     * A link .../api/tab/<purchase|restore|subscribe>/<product key> goes to the billing of that
     * product instead of a screen, .../api/tab/favorite/<id> adds the id to the favourites or
     * removes it, .../api/tab/freelayout/<id> opens that free layout as a popup over the
     * redirecting fragment (or the one its activity shows), and .../api/tab/video/<id>?id=<video id>
     * opens that video's detail screen; true when it was such a link.
     */
    private fun redirectToBilling(config: YLRedirectConfig, href: String): Boolean {
        // A kind without a following id segment is never special, so .../api/tab/purchase alone
        // opens as a normal link.
        val (kind, key) = kindAndId(href) ?: return false
        val productKey = key ?: return false
        val context = config.context
        if (kind == "favorite") {
            val appEntry = EntryPoints.get(context.applicationContext, ApplicationEntryPoint::class.java)
            // The toggle runs on a fresh main scope tied to no lifecycle, and true is returned
            // before it finishes.
            MainScope().launch { callbackFlow { favoriteToggleCoroutine(appEntry, productKey, context) }.first() }
            return true
        }
        if (kind == "freelayout") {
            // The popup opens over the fragment that redirects, else over the screen the activity shows.
            val activity = context.getActivity() as? FragmentActivity ?: return false
            // Without a fragment activity, or without a YLBaseFragment in R.id.content, this
            // returns false and the link opens normally.
            val fragment = config.fragment ?: activity.supportFragmentManager.findFragmentById(R.id.content) as? YLBaseFragment ?: return false
            val launcher = EntryPoints.get(context.applicationContext, ApplicationEntryPoint::class.java).freeLayoutPopupLauncher()
            // Runs in the activity's lifecycle scope, so the popup work is cancelled if the
            // activity is destroyed.
            activity.lifecycleScope.launch { freeLayoutPopupErrorCoroutine(launcher, activity, fragment, productKey) }
            return true
        }
        // Only a video link with a query id is special; .../api/tab/video/4 alone falls through to
        // a normal open.
        val videoId = if (kind == "video") Uri.parse(href).getQueryParameter("id") else null
        if (videoId != null) {
            // The entry's image is the background of the video's detail screen.
            val backgroundUrl = (config.entry as? YLEntry)?.content?.src.orEmpty()
            MainScope().launch { videoDetailRedirectCoroutine(VideoDetailScreenLauncher(), context, backgroundUrl, videoId) }
            return true
        }
        if (kind != "purchase" && kind != "restore" && kind != "subscribe") return false
        // Reuses the main activity's billing manager when the context belongs to it, else makes a
        // new one.
        val billingManager = (context.getActivity() as? YLMainActivity)?.billingManager ?: BillingManager()
        ((context.getActivity() as? LifecycleOwner)?.lifecycleScope ?: MainScope()).launch {
            when (kind) {
                "purchase" -> inAppPurchaseRedirectCoroutine(context, billingManager, productKey)
                "restore" -> restoreRedirectCoroutine(context, billingManager, productKey, config)
                else -> subscribeRedirectCoroutine(context, billingManager, productKey, config)
            }
        }
        // True as soon as the work is launched, before the purchase, restore or subscribe
        // completes.
        return true
    }
}
