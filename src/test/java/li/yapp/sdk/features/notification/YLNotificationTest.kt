/*
 * Checks notifications in two ways. In the first test, the notification tab lists items from the
 * notification document. Tapping a row marks it read and shows its dialog, and tapping the
 * dialog's content closes it and opens the item's link. In the second test, a system notification
 * is posted through the app's injected manager, and its tap intent is checked to carry the item as
 * JSON. That intent then starts the main screen, which shows the item's dialog and clears the
 * posted notifications.
 */
package li.yapp.sdk.features.notification

import android.app.Application
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLNotificationTest {
    /**
     * This is not annotated as a rule itself. The chain makes it the outer rule around the compose
     * rule, so the server outlives the compose environment.
     */
    private val content = ContentServerRule()

    /** The compose test environment stops the loading indicator's endless animation, which would keep the looper busy. */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(content).around(createEmptyComposeRule())
    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    /**
     * The search is depth-first over every nested child manager, so the notification fragment is
     * found wherever the tab hosts it.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Only the activity's own manager is searched for the dialog. The result is null before the
     * dialog shows and again once it is dismissed, which the first test waits on.
     */
    private fun YLMainActivity.dialog() = supportFragmentManager.fragments.filterIsInstance<YLNotificationDialogFragment>().firstOrNull()

    /** The dialog's content (image and text), the part whose tap follows the link. */
    private fun YLMainActivity.dialogContent() = dialog()?.view?.findViewById<View>(R.id.image_view)?.parent as ViewGroup?
    private fun YLMainActivity.dialogText() = (dialogContent()?.getChildAt(1) as TextView?)?.text?.toString()

    /** Each row of the list as its text and whether it shows the read mark. */
    private fun RecyclerView.rows() =
        children.map { it.findViewById<TextView>(R.id.body).text.toString() to it.findViewById<View>(R.id.read_mark).isShown }.toList()

    @Test
    fun theListMarksTheItemOpenedAsReadAndItsDialogFollowsTheLink() {
        // No document is written for the tab's own href. The rows come from the notification
        // document written next.
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"News","link":[{"href":"${server}api/tab/notification/12"}]}]}}""")
        // n2 comes first in the document and is expected as the first row. Only n1 has a link, and
        // that link is what the dialog tap follows.
        content.write("api/notification.json", """{"feed":{"entry":[
            {"id":"n2","body":"Spring sale from Friday","updated":"2026-03-02T10:00:00+09:00"},
            {"id":"n1","body":"New opening hours","updated":"2026-03-01T09:00:00+09:00","link":[{"href":"${server}api/tab/pr/2"}]}]}}""")
        val main = Robolectric.buildActivity(YLMainActivity::class.java).setup().get()
        fun list() = main.supportFragmentManager.all().filterIsInstance<YLNotificationFragment>().firstOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.list)
        awaitOnMain { list()?.rows()?.size == 2 }
        assertEquals(listOf("Spring sale from Friday" to false, "New opening hours" to false), list()!!.rows())

        // Child 1 is the n1 row. The read mark updates asynchronously, so the expected rows are
        // awaited before the assertion.
        list()!!.getChildAt(1).performClick()
        val read = listOf("Spring sale from Friday" to false, "New opening hours" to true)
        awaitOnMain { list()!!.rows() == read }
        assertEquals(read, list()!!.rows())

        assertEquals("New opening hours", main.dialogText())
        // The dialog must close before the link's screen is read back as a recorded started
        // activity.
        main.dialogContent()!!.performClick()
        awaitOnMain { main.dialog() == null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra("entry")!!.contains("${server}api/tab/pr/2"))
    }

    @Test
    fun aPostedSystemNotificationCarriesTheItemAndOpensItsDialog() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val item = NotificationItem(id = "n3", body = "Your order is ready")
        // runBlocking returns only after notify has finished, so the notification is posted before
        // the shadow manager is read.
        runBlocking { EntryPointAccessors.fromApplication(app, ApplicationEntryPoint::class.java).systemNotificationManager().notify(item) }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // single() fails if notify posted no notification or more than one. savedIntent is the
        // intent that the pending intent wraps.
        val intent = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        // The item travels as a JSON string under the manager's extra key, and the app's Gson
        // parses it back here.
        val carried = YLGsonUtil.gson().fromJson(intent.getStringExtra(SystemNotificationManager.EXTRA_NOTIFICATION_ITEM), NotificationItem::class.java)
        assertEquals(listOf("n3", "Your order is ready"), listOf(carried.id, carried.body))

        val main = Robolectric.buildActivity(YLMainActivity::class.java, intent).setup().get()
        awaitOnMain { main.dialogText() != null }
        assertEquals("Your order is ready", main.dialogText())
        // Starting the main screen from that intent is expected to cancel the posted notification.
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
