/*
 * Checks the photo tab. A feed of albums shows as a list, and a feed with one album goes straight
 * to that album's grid. A tapped photo opens a pager at its position. A failed album load shows an
 * error view whose reload fetches again. writeContent seeds the tab, one document per album and
 * three photos in each. The tests find screens by waiting on the fragment tree and read cells
 * through the adapter's current list rather than through laid-out views.
 */
package li.yapp.sdk.features.photo

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.isErrorViewVisible
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoPagerFragment
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ContentServer

@RunWith(RobolectricTestRunner::class)
class YLPhotoTest {
    @get:Rule val content = ContentServerRule()
    @get:Rule val compose = createEmptyComposeRule()

    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    /**
     * Builds one feed entry. The title doubles as the image file name, and href is the link the
     * entry opens.
     */
    private fun entry(title: String, href: String) = """{"title":"$title","content":{"src":"${server}photos/$title.png"},"link":[{"href":"$href"}]}"""

    /** The photo tab, its albums (an album a title), and each album's photos. */
    private fun writeContent(vararg albums: String) {
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Photos","link":[{"href":"${server}api/tab/photo/4"}]}]}}""")
        // Each album links to the tab path with an id query. Its document is written under that
        // same path, query included, plus ".json".
        val list = albums.map { entry(it, "${server}api/tab/photo/4?id=$it") }
        content.write("api/tab/photo/4.json", """{"feed":{"id":"4","title":"Photos","entry":[${list.joinToString(",")}]}}""")
        albums.forEach { album ->
            val photos = (1..3).map { entry("$album-$it", "${server}api/tab/photoviewer/$album-$it") }
            content.write("api/tab/photo/4?id=$album.json", """{"feed":{"id":"$album","title":"$album","square":true,"entry":[${photos.joinToString(",")}]}}""")
        }
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * The type parameter is reified so the type check works inside the lambda. single() fails if
     * more than one fragment of that type is in the tree.
     */
    private inline fun <reified T : Fragment> FragmentActivity.await(): T {
        awaitOnMain { supportFragmentManager.all().any { it is T } }
        return supportFragmentManager.all().filterIsInstance<T>().single()
    }

    /** The cells the list or grid of [fragment] shows, once it shows [count]. */
    private fun cells(fragment: Fragment, count: Int): List<YLPhotoCell> {
        // The RecyclerView is taken to be the first child of the fragment's root view.
        val recycler = (fragment.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        // Wrapping the lookup in a lambda means the adapter is fetched again on every poll,
        // instead of being captured once before it may be set.
        @Suppress("UNCHECKED_CAST") val adapter = { recycler.adapter as ListAdapter<YLPhotoCell, *> }
        // The wait ends once the submitted list reaches the expected count, whether or not its
        // rows are laid out.
        awaitOnMain { adapter().currentList.size == count }
        return adapter().currentList
    }

    @Test
    fun thePhotoTabListsTheAlbums() {
        writeContent("harbour", "market")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        assertEquals(listOf("harbour", "market"), cells(main.await<YLPhotoFragment>(), 2).map { it.title })
    }

    @Test
    fun aOneAlbumFeedOpensItsGrid() {
        writeContent("harbour")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        assertEquals(listOf("harbour-1", "harbour-2", "harbour-3"), cells(main.await<YLPhotoDetailFragment>(), 3).map { it.title })
    }

    @Test
    fun aTapOpensThePagerAtThatPhoto() {
        writeContent("harbour")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        val grid = main.await<YLPhotoDetailFragment>()
        cells(grid, 3)
        val recycler = (grid.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        // A view holder exists only after layout, so the test waits for it before clicking.
        awaitOnMain { recycler.findViewHolderForAdapterPosition(1) != null }
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The tap is only recorded, so the pager's screen is built from the recorded intent.
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val pager = screen.await<YLPhotoPagerFragment>().requireView() as ViewPager2
        assertEquals(3, pager.adapter!!.itemCount)
        // Position 1 was tapped, so the pager shows item 1 of its 3 items.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndRetryLoads() {
        writeContent("harbour", "market")
        // The server is stopped after the documents are written but before the album screen loads,
        // so the first fetch fails.
        content.server.stop()
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Opens the second album from a plain activity, bypassing the tab. The started intent is
        // then built into the screen.
        YLRedirectConfig.from(from).fakeEntry("${server}api/tab/photo/4?id=market").redirect()
        val screen = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val grid = screen.await<YLPhotoDetailFragment>()
        awaitOnMain { grid.isErrorViewVisible() }

        // A fresh server is started on the same folder, at the port taken from the base URL, so
        // the endpoint the screen uses stays valid.
        content.server = ContentServer(content.folder.toPath()).apply { start(Uri.parse(server).port) }
        compose.onNodeWithText(screen.getString(R.string.common_text_reload)).performClick()
        // cells waits for all three photos. A second cell titled after the second album shows that
        // the reload fetched that album's document.
        assertEquals("market-2", cells(grid, 3)[1].title)
        assertFalse(grid.isErrorViewVisible())
    }
}
