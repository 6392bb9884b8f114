/*
 * Checks atom pages and their block builders. The main activity is given a single atom tab whose
 * page has title, title-button and point-card blocks. The point card's data source loads from its
 * own file. The tests also check that a builder given another blueprint type throws, that a
 * barcode can be decoded back to its code, and that a free-layout redirect shows its layout's
 * title.
 */
package li.yapp.sdk.features.atom

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import barcode.encodeBarcode
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.emptyFlow
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.testing.ContentServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AtomTest {
    private val content = ContentServerRule()
    private val compose = createEmptyComposeRule()
    /**
     * The content rule is outer, so its server serves before the compose environment starts.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(content).around(compose)
    /**
     * The base URL the app calls, used so links in the served feeds point at the test server.
     */
    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    /**
     * A semantics node can hold several text values, so each node's list is flattened into one
     * list.
     */
    private fun texts() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
        .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    @Test
    fun aPageShowsItsTitleTitleButtonAndPointCardBlocks() {
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Highlights","link":[{"href":"${server}api/tab/atom/16"}]}]}}""")
        // Blocks nest under pages, spaces and groups; the point card names its data source by id
        // only.
        content.write("api/tab/atom/16.json", """{"layout":{"pages":[{"spaces":[{"groups":[{"blocks":[
            {"type":"title","text":"Welcome back"},{"type":"title_button","text":"News","button_text":"See all","href":"${server}api/tab/pr/2"},
            {"type":"point_card","data_source":{"id":"card"}}]}]}]}]}}""")
        // The data for the point card source with id "card": a code and the texts to show with it.
        content.write("api/v1/atom/data/card.json", """{"code":"4901234567894","texts":["1,250 points"]}""")
        Robolectric.buildActivity(YLMainActivity::class.java).setup()
        // The point card's data arrives in a second request, so its text is the last one to
        // appear.
        compose.waitUntil(10_000) { "1,250 points" in texts() }
        // The message lists every text found, so a failure shows what was drawn; the card's code
        // appears as text too.
        assertTrue(texts().toString(), texts().containsAll(listOf("Welcome back", "News", "See all", "1,250 points", "4901234567894")))
    }

    @Test
    fun aBuilderGivenABlockOfAnotherBlueprintTypeThrows() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val atomInterface = object : AtomInterface { override fun openLink(href: String) = Unit }
        assertThrows(InvalidParameterException::class.java) {
            // A title builder given a point-card blueprint is the mismatched type that must throw.
            activity.setContent { TitleBlockViewBuilder().Content(PointCardBlockViewBlueprint(emptyFlow()), Modifier, atomInterface) }
            // setContent only schedules composition; idling the main looper runs it inside the
            // assertThrows block, where the exception surfaces.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aPointCardsBarcodeEncodesItsCode() {
        // The encoder may return null, which !! turns into a failure.
        val bitmap = encodeBarcode("4901234567894", CodeType.EAN13.format, 488, 144)!!
        // Reads the bitmap's ARGB pixels row by row into an array, the form RGBLuminanceSource
        // takes.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Decoding the image back with zxing checks that the code was encoded, not just drawn.
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("4901234567894", read.text)
    }

    @Test
    fun theFreeLayoutPopupShowsTheLayoutsTitle() {
        // Serves atom id 7, the same id as the free-layout link below.
        content.write("api/tab/atom/7.json", """{"layout":{"pages":[{"spaces":[{"groups":[{"blocks":[{"type":"title","text":"Spring sale"}]}]}]}]}}""")
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so the redirect below starts from an attached
        // fragment.
        val fragment = YLBaseFragment().also { from.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }
        // A free-layout link redirected from a fragment opens a popup, and its title block shows
        // up in the compose tree.
        YLRedirectConfig.from(fragment).fakeEntry("${server}api/tab/freelayout/7").redirect()
        compose.waitUntil(10_000) { "Spring sale" in texts() }
        assertTrue("Spring sale" in texts())
    }
}
