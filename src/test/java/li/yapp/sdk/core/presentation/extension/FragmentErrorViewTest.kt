/*
 * Checks that showErrorView puts a Compose error view in place of a fragment's content, and that
 * hideErrorView brings the content back as it was. The test fragment provides a vertical list with
 * one shown row and one hidden row, so the check can tell whether each row's own visibility is
 * restored. Both calls pass animated = false, so visibility changes land at once and the
 * assertions need no waiting.
 */
package li.yapp.sdk.core.presentation.extension

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentErrorViewTest {
    /**
     * Its view is a FrameLayout around the list, and that list becomes the error view's parent.
     */
    class ListFragment : YLBaseFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply {
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { text = "shown" })
                    addView(TextView(context).apply { text = "hidden"; visibility = View.GONE })
                })
            }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun theErrorViewReplacesTheContentAndItsButtonReloads() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ListFragment()
        // commitNow creates the view at once, so requireView works on the very next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var reloads = 0
        val list = (fragment.requireView() as ViewGroup).getChildAt(0) as LinearLayout

        // fromErrorType gives the network error its actions. The first lambda runs on reload and
        // counts the presses.
        fragment.showErrorView(ErrorType.NetworkError, ErrorActionType.fromErrorType(ErrorType.NetworkError, { reloads++ }, {}), animated = false, parentView = list)
        compose.onNodeWithText(activity.getString(R.string.offline_error_message)).assertExists()
        // Pressing reload runs the action once but leaves the error view up; hiding it is left to
        // the caller.
        compose.onNodeWithText(activity.getString(R.string.common_text_reload)).performClick()
        assertEquals(1, reloads)
        assertTrue(fragment.isErrorViewVisible())
        // The list's shown row is hidden while the error view is up.
        assertEquals(View.GONE, list.getChildAt(0).visibility)

        fragment.hideErrorView(animated = false, parentView = list)
        assertFalse(fragment.isErrorViewVisible())
        // Only the two rows remain, so the error view was removed. Each row is back to its own
        // state: the hidden row stays GONE rather than being made visible.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0 until list.childCount).map { list.getChildAt(it).visibility })
    }
}
