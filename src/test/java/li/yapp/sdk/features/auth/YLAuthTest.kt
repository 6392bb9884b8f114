/*
 * Drives the member login screen of an auth link. Before each test, the auth config and a member
 * list are served. The auth link is redirected from the application, and YLAuthActivity is built
 * from the intent it starts, then the test waits for the title to load. The tests cover a right
 * login that relates the device, a wrong password that shows the refusal, and a send button that
 * stays off while a field is empty.
 */
package li.yapp.sdk.features.auth

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLAuthTest {
    @get:Rule val content = ContentServerRule()
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var activity: YLAuthActivity

    /** The login screen of the auth link, opened as the router opens it. */
    @Before
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The auth config for id 16, fetched before the form can show its title.
        content.write("api/auth?id=16.json", """{"title": "Member login", "button_color": "#1E6FD9"}""")
        // The only member the server accepts; its member ID is what the device relation must
        // carry.
        content.write("auth/members.json", """[{"login_id": "taro", "password": "card-2027", "member_id": "200012345678"}]""")
        YLRedirectConfig.from(app).fakeEntry("${YLAPIUtil.endpoint(app).first}api/tab/auth/16").redirect()
        // The redirect does not build the activity; the shadow application only records its start
        // intent, which is taken here.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(YLAuthActivity::class.java.name, intent.component?.className)
        activity = Robolectric.buildActivity(YLAuthActivity::class.java, intent).setup().get()
        // The title is filled once the config has loaded, so the form is ready after this wait.
        awaitOnMain { activity.findViewById<TextView>(R.id.auth_title).text.isNotEmpty() }
    }

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * Fills the ID, password and email fields in turn, then taps the compose "Log in" button.
     */
    private fun send(password: String) {
        type(R.id.id_input, "taro")
        type(R.id.password_input, password)
        type(R.id.email_input, "taro@example.com")
        compose.onNodeWithText("Log in").performClick()
    }

    @Test
    fun theContentsMemberLogsInAndTheDeviceIsRelated() {
        send("card-2027")
        // The activity finishes only after a login succeeds, so this wait marks the end of the
        // flow.
        awaitOnMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The server records one relation holding the member's ID and the email typed into the
        // form.
        assertEquals(listOf("""{"member_id":"200012345678","email":"taro@example.com"}"""), content.server.deviceRelations)
    }

    @Test
    fun aWrongPasswordShowsTheRefusal() {
        send("wrong")
        awaitOnMain { activity.findViewById<TextView>(R.id.auth_message).text.isNotEmpty() }
        assertEquals("The member ID or the password is wrong.", activity.findViewById<TextView>(R.id.auth_message).text.toString())
        // A refused login sends no device relation.
        assertTrue(content.server.deviceRelations.isEmpty())
    }

    @Test
    fun theSendButtonIsOffWithAnEmptyField() {
        type(R.id.id_input, "taro")
        type(R.id.password_input, "card-2027")
        // The email field is left empty, so the button stays disabled.
        compose.onNodeWithText("Log in").assertIsNotEnabled()
    }
}
