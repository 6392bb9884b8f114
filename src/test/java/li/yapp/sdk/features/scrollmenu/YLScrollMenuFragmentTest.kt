/*
 * Checks the scroll menu tab. A menu feed of two entries, both linking to an empty feed, becomes a
 * two-page pager whose first page carries the first entry. The page shown decides whether swiping
 * is on. The test turns swiping off through the menu's flag, then moves to another page, which
 * turns swiping back on and sets the flag again.
 */
package li.yapp.sdk.features.scrollmenu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLScrollMenuFragmentTest {
    @get:Rule val content = ContentServerRule()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Waits until find returns non-null and returns that value. If a later call returns null, it
     * throws an AssertionError rather than a NullPointerException.
     */
    private fun <T : Any> await(find: () -> T?): T {
        awaitOnMain { find() != null }
        return find() ?: throw AssertionError("not there in time")
    }

    @Test
    fun aScrollMenuTabShowsAPageAnItemAndLetsThePageShownTellWhetherPagesSwipe() {
        val server = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Menu","link":[{"href":"${server}api/tab/scrollmenu/5","title":"Menu"}]}]}}""")
        content.write("api/tab/scrollmenu/5.json", """{"feed":{"id":"5","title":"Menu","entry":[
            {"title":"A","id":"a","link":[{"href":"${server}api/tab/scrollmenu/6","title":"A"}]},
            {"title":"B","id":"b","link":[{"href":"${server}api/tab/scrollmenu/6","title":"B"}]}]}}""")
        // Both pages use this empty feed, which is enough for them to load.
        content.write("api/tab/scrollmenu/6.json", """{"feed":{"entry":[]}}""")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()

        val menu = await { main.supportFragmentManager.all().filterIsInstance<YLScrollMenuFragment>().firstOrNull() }
        // The pager is taken to be the second child of the menu's root view.
        val pager = menu.requireView().let { it as android.view.ViewGroup }.getChildAt(1) as ViewPager2
        // takeIf turns an adapter with the wrong count into null, so the wait continues until both
        // pages exist.
        await { pager.adapter?.takeIf { it.itemCount == 2 } }
        // FragmentStateAdapter tags its fragments "f" plus the item id. With ids equal to
        // positions, "f0" is the first page.
        val first = await { menu.childFragmentManager.findFragmentByTag("f0") as? YLRootFragment }
        assertTrue(first.requireArguments().getString("entry")!!.contains("\"title\":\"A\""))

        // A page that lets the pages swipe turns swiping back on once it shows.
        menu.customizeEnabled = false
        // This applies the cleared flag to the pager, so swiping is off right after.
        menu.updateScrollMenu()
        assertEquals(false, pager.isUserInputEnabled)
        pager.currentItem = 1
        // takeIf returns null while input is still disabled, which keeps the wait going.
        await { pager.isUserInputEnabled.takeIf { it } }
        assertEquals(true, menu.customizeEnabled)
    }
}
