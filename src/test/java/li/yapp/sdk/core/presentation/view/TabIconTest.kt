/*
 * Checks that tab icons with filter_type NONE are drawn in their own colours, both on the selected
 * tab and in the More list. The tab bar feed gives six tabs that all use dog.png. The test reads
 * the pixel at a node's centre from a drawing of the whole window and compares it with dog's
 * colour. Images load asynchronously, so each check waits up to ten seconds before asserting.
 */
package li.yapp.sdk.core.presentation.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.testing.ContentServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the icons decode to their colours
class TabIconTest {
    @get:Rule val content = ContentServerRule(from = File("stubs/sample-content"))
    @get:Rule val compose = createEmptyComposeRule()

    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    @Test
    fun theSelectedTabAndAMoreEntryShowTheirUntintedIcons() {
        val dog = Color.rgb(60, 120, 200) // images/ar/dog.png
        // Builds six tabs, each titled TabN with its own link. With six tabs the bar shows a More
        // entry, which the test opens below.
        val tabs = (1..6).joinToString(",") {
            """{"title":"Tab$it","content":{"src":"${server}images/ar/dog.png","filter_type":"NONE"},"link":[{"href":"${server}api/tab/x/$it"}]}"""
        }
        content.write("api/tabbar.json", """{"feed":{"entry":[$tabs]}}""")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        // Draws the decor view into a bitmap and returns the pixel at the node's centre in window
        // coordinates, so the value reflects what is on screen, including any tint.
        fun SemanticsNodeInteraction.centre(): Int {
            val bounds = fetchSemanticsNode().boundsInWindow
            val root = main.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            return bitmap.getPixel(bounds.center.x.toInt(), bounds.center.y.toInt())
        }

        // Tab1's icon matches dog's colour only once the image has loaded and no tint is applied
        // to it.
        compose.waitUntil(10_000) { compose.onNodeWithContentDescription("Tab1").centre() == dog }
        assertEquals(dog, compose.onNodeWithContentDescription("Tab1").centre())

        compose.onNodeWithText("More").performClick()
        // The More list's entries carry an empty content description that only the unmerged tree
        // exposes. The wait also covers the time the list takes to appear.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // The first of these entries is checked the same way as Tab1.
        val entry = compose.onAllNodesWithContentDescription("", useUnmergedTree = true)[0]
        compose.waitUntil(10_000) { entry.centre() == dog }
        assertEquals(dog, entry.centre())
    }
}
