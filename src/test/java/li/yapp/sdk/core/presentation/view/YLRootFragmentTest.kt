/*
 * Checks that YLRootFragment rebuilds its tab bar from its "entry" argument each time
 * changeCurrentFragment runs. The activity is launched with a three-link entry and the third tab
 * is selected. A reload with the same argument keeps all three buttons in order. After the
 * argument is cut to one link, a reload leaves a single button that is selected.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLRootFragmentTest {
    /**
     * Each tab name becomes one link, used both in the href path and as the link's title.
     */
    private fun entry(vararg tabs: String) =
        """{"title":"Root","link":[${tabs.joinToString(",") { """{"href":"https://example.com/$it","title":"$it"}""" }}]}"""

    @Test
    fun reloadingTheTabsRebuildsTheBarAndKeepsTheSelectionWithinIt() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), YLFragmentBaseActivity::class.java).putExtra("entry", entry("A", "B", "C"))
        val activity = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        val bar = root.requireView().findViewById<ViewGroup>(R.id.content_tabbar)
        fun button(index: Int) = bar.getChildAt(index).findViewById<Button>(R.id.content_tab_button)
        // Selects index 2; after the shrink below, that index lies past the new bar's only tab.
        button(2).performClick()

        // Called with unchanged arguments, the rebuild must give the same buttons in the same
        // order.
        root.changeCurrentFragment()
        assertEquals(listOf("A", "B", "C"), (0 until bar.childCount).map { button(it).text.toString() })

        // changeCurrentFragment reads the arguments again, so editing the bundle in place is
        // enough to change the tabs.
        root.requireArguments().putString("entry", entry("A"))
        root.changeCurrentFragment()
        assertEquals(1, bar.childCount)
        // The selection is held within the rebuilt bar, so the only button, index 0, ends up
        // selected.
        assertTrue(button(0).isSelected)
    }
}
