/*
 * Checks the normal-or-large split by window width, and the colour parsing and blending helpers.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {
    /**
     * Runs executeWithWindowSize on a fresh activity under the test's qualifiers. The result stays
     * empty if neither branch runs.
     */
    private fun screenKind(): String {
        var kind = ""
        Robolectric.buildActivity(Activity::class.java).setup().get()
            .executeWithWindowSize(onNormalScreen = { kind = "normal" }, onLargeScreen = { kind = "large" })
        return kind
    }

    /**
     * Widths of 599 and 600 dp bracket the edge: 599 counts as normal, and 600 is already large.
     */
    @Test @Config(qualifiers = "w599dp-h800dp")
    fun narrowWindowIsNormal() = assertEquals("normal", screenKind())

    @Test @Config(qualifiers = "w600dp-h800dp")
    fun windowOf600dpIsLarge() = assertEquals("large", screenKind())

    @Test
    fun colorsParseAndBlendTowardWhite() {
        val red = Color.parse("#FF0000")
        assertEquals(Color(0xFFFF0000), red)
        // Blending keeps 25% of the colour and takes 75% of white. Green is 0 × 0.25 + 0.75 =
        // 0.75, and red is 1 × 0.25 + 0.75 = 1.
        assertEquals(Color(red = 1f, green = 0.75f, blue = 0.75f), red.alphaBlending(0.25f))
        // Text that is not a hex colour throws IllegalArgumentException instead of returning a
        // default.
        assertEquals(IllegalArgumentException::class.java, runCatching { Color.parse("red-ish") }.exceptionOrNull()?.javaClass)
    }
}
