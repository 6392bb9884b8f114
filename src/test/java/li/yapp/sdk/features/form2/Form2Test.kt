/*
 * Drives a two-field form opened full screen from a link: filling each required field on its input
 * pager, confirming, sending, and leaving. The form definition is given to ContentServerRule when
 * it is built, so every test starts with it served. Form2Fragment swaps child fragments in its
 * container between the field list, the input pager and the completion screen. The helpers read
 * whichever one is shown and wait for the list to come back after each input. openForm must run
 * first, because it sets activity.
 */
package li.yapp.sdk.features.form2

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.form2.presentation.view.Form2CompleteFragment
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class Form2Test {
    /**
     * Defines two required fields, name then message. This order decides the order of list rows
     * and of inputs in the sent JSON.
     */
    @get:Rule val content = ContentServerRule(mapOf("api/tab/form2/14.json" to """{"title":"Contact us","components":[
        {"id":"name","title":"Name","required":true},{"id":"message","title":"Message","required":true}],
        "complete":{"title":"Thank you","message":"We will reply soon."}}"""))
    private lateinit var activity: YLFragmentBaseActivity

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun <T : Any> await(find: () -> T?): T {
        awaitOnMain { find() != null }
        return find() ?: throw AssertionError("not there in time")
    }

    /** The form a .../api/tab/form2/14 link opens full screen (as a More entry does), once its list shows. */
    private fun openForm(): Form2Fragment {
        val server = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first
        val intent = Intent(ApplicationProvider.getApplicationContext(), YLFragmentBaseActivity::class.java)
            .putExtra("entry", """{"title":"Contact","link":[{"href":"${server}api/tab/form2/14"}]}""")
        activity = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
        // Waits for the list, not only the fragment, so every helper can call list()!! straight
        // away.
        return await { activity.supportFragmentManager.all().filterIsInstance<Form2Fragment>().firstOrNull { it.list() != null } }
    }

    private fun Form2Fragment.shown() = childFragmentManager.findFragmentById(R.id.fragment_container)
    private fun Form2Fragment.list() = shown()?.view?.findViewById<LinearLayout>(R.id.list)

    /** Opens the input of the list's row [index] and types [text] into its page. */
    private fun Form2Fragment.type(index: Int, id: String, text: String) {
        // Row [index] is the list's child at index + 1, so field 0 is the second child.
        list()!!.getChildAt(index + 1).performClick()
        val pager = await { (shown() as? Form2InputPagerFragment)?.view?.findViewById<ViewPager>(R.id.pager) }
        // Each field's page is tagged with its component id. The wait covers the pager not yet
        // having built that page.
        await { pager.findViewWithTag<View>(id) }.findViewById<EditText>(R.id.input).setText(text)
    }

    private fun Form2Fragment.next() = list()!!.findViewById<View>(R.id.next_button).performClick()

    @Test
    fun aFilledFormIsSentAndTheServerKeepsWhatWasEntered() {
        val form = openForm()
        form.type(0, "name", "Hanako Sato")
        // Done returns to the list, as system back does for the second field below; both ways must
        // keep what was typed.
        form.requireView().findViewById<View>(R.id.done).performClick()
        await { form.list() }
        form.type(1, "message", "Are you open on Sunday?")
        activity.onBackPressedDispatcher.onBackPressed()
        await { form.list() }
        form.next()
        // The first next confirms and relabels the button Send; the second next sends the form.
        awaitOnMain { form.list()?.findViewById<TextView>(R.id.next_button)?.text == "Send" }
        form.next()
        awaitOnMain { form.shown() is Form2CompleteFragment }

        // The server must receive both inputs, each with id, title and value, in component order,
        // under form id 14.
        assertEquals("""{"inputs":[{"id":"name","title":"Name","value":"Hanako Sato"},""" +
            """{"id":"message","title":"Message","value":"Are you open on Sunday?"}]}""", content.server.sentForms["14"])
        assertEquals("Thank you", form.shown()!!.requireView().findViewById<TextView>(R.id.title).text)
    }

    @Test
    fun aRequiredFieldLeftEmptyKeepsTheFormFromConfirming() {
        val form = openForm()
        form.type(0, "name", "Hanako Sato")
        form.requireView().findViewById<View>(R.id.done).performClick()
        await { form.list() }
        // Only the name is filled, so next has to stop on the missing message.
        form.next()
        val message = "Please fill in: Message"
        fun shows() = ArrayList<View>().also { form.requireView().rootView.findViewsWithText(it, message, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        awaitOnMain { shows() }
        assertTrue(shows())
        // The view model must still be on the list screen, not the confirmation.
        assertTrue(form.viewModel.screen.value is Form2ViewModel.Screen.List)
    }

    @Test
    fun leavingAsksAndExits() {
        val form = openForm()
        form.list()!!.findViewById<View>(R.id.back_button).performClick()
        val dialog = await { ShadowAlertDialog.getLatestAlertDialog() }
        // Confirming the leave dialog finishes the whole activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitOnMain { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
