/*
 * Opens the video tab through the main activity with a feed of one YouTube embed and one mp4, then
 * checks the two row styles and the intent a tap sends for each play type. openVideoTab searches
 * fragments at every depth for YLVideoFragment and waits until both rows are laid out. Each call
 * writes the feed again, so a second call within one test can switch the play type.
 */
package li.yapp.sdk.features.video

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.video.presentation.view.YoutubeVideoPlayerActivity
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class YLVideoFragmentTest {
    @get:Rule val content = ContentServerRule()
    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    /** The video tab's list, a YouTube video and an mp4 file, with a tab header, playing YouTube where [playType] says. */
    private fun openVideoTab(playType: String): YLVideoFragment {
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Videos","link":[{"href":"${server}api/tab/video/11"}]}]}}""")
        // The header category asks for the tab header. The youtube category's term is the play
        // type that decides where YouTube links open.
        content.write("api/tab/video/11.json", """{"feed":{"id":"11","title":"Videos","category":[
            {"scheme":"#!/video?header","term":"tab"},{"scheme":"#!/video?youtube","term":"$playType"}],"entry":[
            {"id":"v1","title":"Store tour","link":[{"href":"https://www.youtube.com/embed/tour1"}]},
            {"id":"v2","title":"Spring menu","link":[{"href":"${server}videos/spring.mp4"}]}]}}""")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        // Recurses through child fragment managers, so a fragment nested at any depth is found.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        fun video() = main.supportFragmentManager.all().filterIsInstance<YLVideoFragment>().firstOrNull()
        awaitOnMain { video()?.list()?.rows()?.size == 2 }
        // Not null only if the wait succeeded; after a timeout this throws.
        return video()!!
    }

    private fun YLVideoFragment.list() = view?.findViewById<RecyclerView>(R.id.list)

    /** Each video row (past the header) as its title and whether it is a list-style row. */
    private fun RecyclerView.rows() = children.drop(1)
        .map { it.findViewById<TextView>(R.id.text).text.toString() to (it.findViewById<View>(R.id.image_view) != null) }.toList()

    @Test
    fun theVideoTabListsItsVideosInBothStyles() {
        val list = openVideoTab("app").list()!!
        // rows() drops the header at position 0; a row counts as list-style only when it contains
        // image_view, and neither does at first.
        assertEquals(listOf("Store tour" to false, "Spring menu" to false), list.rows())

        // The header's second tab button switches every row to the list style.
        list.findViewById<View>(R.id.content_tab_button2).performClick()
        val listStyle = listOf("Store tour" to true, "Spring menu" to true)
        awaitOnMain { list.rows() == listStyle }
        assertEquals(listStyle, list.rows())
    }

    @Test
    fun aTapSendsTheIntentItsPlayTypeSays() {
        fun YLVideoFragment.tap(row: Int): Intent {
            list()!!.getChildAt(row).performClick()
            return shadowOf(requireActivity()).nextStartedActivity
        }
        val app = openVideoTab("app")
        // Index 1 is the first video, past the header. With the app play type, the embed URL's
        // last segment, tour1, becomes a vnd.youtube: link.
        assertEquals("vnd.youtube:tour1", app.tap(1).dataString)
        val file = app.tap(2)
        // The mp4 goes out as a plain VIEW intent with type video/mp4, so any player can take it.
        assertEquals(listOf(Intent.ACTION_VIEW, "${server}videos/spring.mp4", "video/mp4"), listOf(file.action, file.dataString, file.type))

        // A fresh tab with the inapp play type opens the in-app player instead and passes only the
        // id, tour1.
        val inApp = openVideoTab("inapp").tap(1)
        assertEquals(YoutubeVideoPlayerActivity::class.java.name, inApp.component?.className)
        assertEquals("tour1", inApp.getStringExtra("VIDEO_ID"))
    }
}
