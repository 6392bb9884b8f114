/*
 * Starts the whole app against the sample content and reports what its first screen shows; it is
 * meant to be run by hand rather than to check anything. The rule chain brings the content server
 * up before the activity launches. The body then fills the step records and waits, in turn, for
 * Compose text, for idle, and for every shown image to have a drawable. Only then does it print
 * the View and Compose texts and any dialog's message, and save a PNG of the window. The fixed
 * qualifiers give a 360 by 640 dp window, so the picture keeps the same size from run to run.
 */
package li.yapp.sdk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.healthcare.data.StandInHealthConnectClient
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.LocalDate

/**
 * The program's start (README): the content server on stubs/sample-content, then the app under Robolectric. Prints
 * the texts of the first screen and writes it to target/first-screen.png. Not one of the tests: run by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class Start {
    /** On the port that the sample content's links name. */
    private val content = ContentServerRule(port = 8080, from = File("stubs/sample-content"))
    /**
     * Launches YLMainActivity. It is not a rule of its own, so it runs only inside the chain
     * below.
     */
    private val app = createAndroidComposeRule<YLMainActivity>()

    /**
     * The server is the outer rule: it starts before the activity launches and stops after the
     * activity closes, so the app's first requests find it.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(content).around(app)

    /**
     * The step records cover days 0 to 6 back, each holding 9200 minus 900 per day: 9200 today,
     * 8300 yesterday, down to 3800 six days back.
     */
    @Test
    fun start() {
        // The steps this device's Health Connect holds (its stand-in), for the Steps tab: a week of walks.
        StandInHealthConnectClient.records = (0L..6L).map { StandInHealthConnectClient.steps(LocalDate.now().minusDays(it), 9200 - 900 * it) }
        // Waits up to 10 seconds for any Compose node that carries text; a timeout throws and ends
        // the run.
        app.waitUntil(10_000) {
            app.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes().isNotEmpty()
        }
        app.waitForIdle()
        // The home's images come through the image loader after Compose is idle: the main looper runs in short steps until they are in.
        val root = app.activity.window.decorView
        // Hidden ImageViews never count, so an image that is not on screen does not hold up the
        // loop.
        awaitOnMain { views(root).none { it is ImageView && it.isShown && it.drawable == null } }
        // View texts and Compose texts are printed separately, because the screen holds both kinds
        // and neither search finds the other's.
        views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.forEach { println("screen text: ${it.text}") }
        app.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }.forEach { println("screen text: $it") }
        // Prints nothing when no dialog has been shown.
        ShadowAlertDialog.getLatestAlertDialog()?.let { println("dialog: " + org.robolectric.Shadows.shadowOf(it).message) }
        // The decor view draws itself into a bitmap of its own size. The output path is relative
        // to the working directory.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to target/first-screen.png")
    }

    /** The view and all the views under it. */
    private fun views(view: View): List<View> =
        listOf(view) + (0 until ((view as? ViewGroup)?.childCount ?: 0)).flatMap { views((view as ViewGroup).getChildAt(it)) }
}
