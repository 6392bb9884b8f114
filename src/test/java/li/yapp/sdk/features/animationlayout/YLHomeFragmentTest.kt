/*
 * Checks how home links pick and fill their animated layouts. homeLayout writes a home feed with
 * chosen animation and style categories and two entries. It opens the feed in
 * YLFragmentBaseActivity and returns the layout fragment that YLHomeFragment places in its
 * container. The tests cover the sample feed through the main activity, the choice of layout for
 * each animation term, the style's bit 0, taps that redirect, and a free-layout entry that opens a
 * popup.
 */
package li.yapp.sdk.features.animationlayout

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupDialogFragment
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class YLHomeFragmentTest {
    /**
     * Starts with no served files; each test writes the feeds it needs.
     */
    private val content = ContentServerRule()

    /** The compose test environment stops the loading indicator's endless animation, which would keep the looper busy. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(content).around(createEmptyComposeRule())
    /**
     * The base URL the app calls, which is the first value of the endpoint pair; feed links are
     * built on it so they resolve to the test server.
     */
    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    /**
     * Depth-first list of every fragment, with the child fragments of each, because the layout
     * sits inside YLHomeFragment's own fragment manager.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Collects TextView texts from the leaves in child order; a leaf that is not a TextView adds
     * nothing.
     */
    private fun View.texts(): List<String> =
        (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } }
            ?: listOfNotNull((this as? TextView)?.text?.toString())

    /** The layout a home link shows: YLHomeFragment's child, once loaded, in the activity a redirect opens. */
    private fun homeLayout(id: Int, animation: String?, style: Int = 0, first: String = "pr/2"): Fragment {
        // The animation category is left out when animation is null; the style category is always
        // present.
        val categories = listOfNotNull(animation?.let { """{"term":"$it","scheme":"${server}#!/home?animation"}""" },
            """{"term":"$style","scheme":"${server}#!/home?style"}""")
        // The first entry links to the path given by first, the second always to coupon 3, so
        // position 1 in a list is Coupons.
        content.write("api/tab/home/$id.json", """{"feed":{"title":"Home","id":"$id","category":[${categories.joinToString(",")}],"entry":[
            {"title":"News","link":[{"href":"${server}api/tab/$first"}]},{"title":"Coupons","link":[{"href":"${server}api/tab/coupon/3"}]}]}}""")
        val entry = """{"title":"Home","link":[{"href":"${server}api/tab/home/$id"}]}"""
        val intent = Intent(ApplicationProvider.getApplicationContext(), YLFragmentBaseActivity::class.java).putExtra("entry", entry)
        val activity = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
        // Uses the first YLHomeFragment found anywhere in the tree and reads the fragment in its
        // base layout container.
        fun child() = activity.supportFragmentManager.all().filterIsInstance<YLHomeFragment>().firstOrNull()
            ?.childFragmentManager?.findFragmentById(R.id.fragment_home_base_layout)
        // The home feed loads asynchronously, so the layout's view is awaited before the fragment
        // is returned.
        awaitOnMain { child()?.view != null }
        return child() ?: throw AssertionError("no home layout for $animation")
    }

    @Test
    fun theStartsHomeTabShowsTheEntriesOfTheSampleFeed() {
        // Serves the tab bar and home feed of the sample content on disk, read relative to the
        // working directory.
        listOf("api/tabbar.json", "api/tab/home/1.json").forEach { content.write(it, File("stubs/sample-content/$it").readText()) }
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        fun layout() = main.supportFragmentManager.all().filterIsInstance<YLHomeHorizontalFragment>().firstOrNull()
        // Waits for all four rows of the sample feed to be laid out before their texts are read.
        awaitOnMain { (layout()?.view as? ListView)?.childCount == 4 }
        assertEquals(listOf("Spring news", "This week's coupons", "Opening hours: 10:00 to 20:00", "Your member card"), layout()!!.requireView().texts())
    }

    @Test
    fun eachAnimationTermOpensItsLayout() {
        val expected = listOf(
            "circlefadein" to YLHomeCircleFadeFragment::class.java, "circlefadeout" to YLHomeCircleFadeFragment::class.java,
            "flip" to YLHomeFlipAnimationFragment::class.java, "fade" to YLHomeVerticalFragment::class.java,
            "horizontalstripe" to YLHomeHorizontalFragment::class.java, "mosaic" to YLHomeMosaicFragment::class.java,
            null to YLHomeVerticalFragment::class.java,
        )
        // The index serves as the feed id so each case reads its own file; the assertion message
        // is the animation term.
        expected.forEachIndexed { id, (animation, layout) -> assertEquals(animation, layout, homeLayout(id, animation)::class.java) }
        // circlefadeout and circlefadein share one layout class; the fade_in argument tells them
        // apart.
        assertEquals(false, homeLayout(10, "circlefadeout").requireArguments().getBoolean("fade_in"))
        // Bit 0 of the style puts the thumbnail list in place of the horizontal or vertical layout, not of the others.
        assertTrue(homeLayout(11, "horizontalstripe", style = 3) is YLHomeThumbnailFragment)
        // Style 1 sets the same bit, yet mosaic keeps its own layout.
        assertTrue(homeLayout(12, "mosaic", style = 1) is YLHomeMosaicFragment)
    }

    @Test
    fun aTapOnAnEntryRedirectsToItsLink() {
        val stripes = homeLayout(20, "horizontalstripe")
        val list = stripes.requireView() as ListView
        awaitOnMain { list.childCount == 2 }
        // Position 1 is the Coupons entry, whose link is the redirect target.
        list.performItemClick(list.getChildAt(1), 1, 1)
        val started = shadowOf(stripes.requireActivity()).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, started.component?.className)
        assertTrue(started.getStringExtra("entry")!!.contains("${server}api/tab/coupon/3"))
        // The started screen also gets the home's whole entry list, which includes the News entry.
        assertTrue(started.getStringExtra("list_items")!!.contains("\"News\""))
    }

    @Test
    fun aFreeLayoutEntryOpensItsPopupOverTheHome() {
        // Serves an empty object at atom id 8, the same id as the free-layout link below.
        content.write("api/tab/atom/8.json", "{}")
        val vertical = homeLayout(30, "fade", first = "freelayout/8")
        // The first child of the layout's first child is the News entry row, which here links to
        // the free layout.
        val entry = ((vertical.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
        // A down then an up at the same point make a tap on that row.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { entry.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, 10f, 0)) }
        fun popup() = vertical.requireActivity().supportFragmentManager.all().filterIsInstance<FreeLayoutPopupDialogFragment>()
        awaitOnMain { popup().isNotEmpty() }
        assertEquals("8", popup().single().requireArguments().getString("id"))
        // The free layout opens as a dialog over the home and starts no new activity.
        assertEquals(null, shadowOf(vertical.requireActivity()).nextStartedActivity)
    }
}
