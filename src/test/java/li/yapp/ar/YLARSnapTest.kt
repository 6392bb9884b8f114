/*
 * Drives the AR stamp camera from end to end under Robolectric: a redirect from a plain activity
 * opens YLARCoreActivity on a feed written into the content server, and each test then acts on its
 * YLARSnapFragment. open() sets up the permissions, the feed and both activities in that order,
 * and returns the activity with its single fragment. Loading is asynchronous, so each step waits
 * with awaitOnMain. Clicks come only after the main looper has run 500 ms past the click guard.
 * The tests cover the category and stamp lists, layout and touch, the face texture, recording and
 * sharing, a failing recorder and a denied permission.
 */
package li.yapp.ar

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.graphics.Color
import android.graphics.Rect
import android.media.MediaRecorder
import android.view.MotionEvent
import android.view.View
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import li.yapp.ar.presentation.view.YLARSnapFragment
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import li.yapp.appA9D11E07.R
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the stamps' images decode to their colours
class YLARSnapTest {
    /**
     * Serves the files of stubs/sample-content, which hold the stamp images the feed below points
     * to; write() adds more files on top.
     */
    @get:Rule val content = ContentServerRule(from = File("stubs/sample-content"))
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * The first part of the endpoint pair is the server's base URL. It is read on each use, and
     * the feed's image links are built on it so they resolve against the content server.
     */
    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    /** The AR camera opened from a link of its kind, with the camera and microphone allowed when [allowed]. */
    private fun open(allowed: Boolean = true): Pair<YLARCoreActivity, YLARSnapFragment> {
        // Granting happens before the activity starts, so the camera screen finds both permissions
        // already held. With allowed false, the activity has to ask, and the test can answer.
        if (allowed) shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Two categories: Animals holds cat and dog, and Party holds hat. Only cat carries
        // analytics, and each stamp's thumbnail and image are the same file.
        content.write("api/tab/qualavan/16.json", """{"feed":{"title":"AR","entry":[
            {"id":"animals","title":"Animals","stamps":[{"id":"cat","thumbnail":"${server}images/ar/cat.png","image":"${server}images/ar/cat.png","message":"Meow","analytics":{"category":"ar","label":"cat"}},
                                                        {"id":"dog","thumbnail":"${server}images/ar/dog.png","image":"${server}images/ar/dog.png","message":"Woof"}]},
            {"id":"party","title":"Party","stamps":[{"id":"hat","thumbnail":"${server}images/ar/hat.png","image":"${server}images/ar/hat.png","message":"Party"}]}]}}""")
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // fakeEntry turns the URL into an entry, and redirect() starts a screen for it from the
        // plain activity rather than opening it in place.
        YLRedirectConfig.from(from).fakeEntry("${server}api/tab/qualavan/16").redirect()
        // The intent that the redirect started is the one used to build the AR activity, so this
        // step also checks that the link resolves to it.
        val activity = Robolectric.buildActivity(YLARCoreActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // single() fails if the activity holds no fragment or more than one.
        return activity to activity.supportFragmentManager.fragments.single() as YLARSnapFragment
    }

    @Test
    fun theArLinkOpensTheCameraWithTheContentsStamps() {
        val (_, snap) = open()
        awaitOnMain { snap.pagerAdapter!!.rows.isNotEmpty() }
        assertEquals(listOf("Animals", "Party"), snap.categoryAdapter.items.map { it.text })
        assertEquals(listOf(listOf("Meow", "Woof"), listOf("Party")), snap.pagerAdapter!!.rows.map { row -> row.map { it.message } })
        // At the start, the first stamp of the first category, cat, is the selected content.
        assertEquals("${server}images/ar/cat.png", snap.getViewModel()!!.selectedContent.value!!.stampUrl)
    }

    @Test
    fun theScreenLaysOutItsControlsAndATouchOnACategoryShowsItsStamps() {
        val (activity, snap) = open()
        val binding = snap.binding!!
        // The category list has laid out both its rows: Animals at index 0 and Party at index 1.
        awaitOnMain { binding.recyclerView.childCount == 2 }
        val window = Rect(0, 0, activity.window.decorView.width, activity.window.decorView.height)
        // Gives bounds in window coordinates: getLocationInWindow supplies the top-left corner,
        // and width and height supply the rest.
        fun View.bounds() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        for (view in listOf(binding.pager, binding.recyclerView, binding.loadingAnimation)) {
            // Each control must have a size and lie inside the window, so a control that is
            // collapsed or laid out off screen fails.
            assertTrue(view.bounds().let { !it.isEmpty && window.contains(it) })
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the click guard
        val party = binding.recyclerView.getChildAt(1).bounds()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Sends a down and then an up at the centre of the Party row through the decor view,
            // so the touch is hit-tested like a real one. Both events carry time 0.
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, party.exactCenterX(), party.exactCenterY(), 0))
        }
        // Touching the second category moves the pager to that category's page, index 1.
        awaitOnMain { binding.pager.currentItem == 1 }
        assertEquals(listOf(1, "Party"), listOf(binding.pager.currentItem, snap.getViewModel()!!.selectedCategory.text))
    }

    @Test
    fun choosingAStampPutsItsImageOnTheFace() {
        val (_, snap) = open()
        awaitOnMain { snap.augmentedFaceNodes.isNotEmpty() }
        // The pager's first child is the RecyclerView of its pages. Page 0 is Animals, whose item
        // view is itself a RecyclerView of stamps.
        val pages = snap.binding!!.pager.getChildAt(0) as RecyclerView
        awaitOnMain { (pages.findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView)?.childCount == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the click guard of the first selection
        (pages.findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView).getChildAt(1).performClick()
        // The click on child 1 chose dog. single() fails unless there is exactly one face node.
        val face = snap.augmentedFaceNodes.values.single()
        // Pixel 0,0 of the face mesh texture's bitmap becomes dog's colour only after the chosen
        // image has loaded, so the check waits for it first.
        awaitOnMain { face.faceMeshTexture?.source?.getPixel(0, 0) == Color.rgb(60, 120, 200) }
        assertEquals(Color.rgb(60, 120, 200), face.faceMeshTexture!!.source.getPixel(0, 0)) // dog.png
    }

    @Test
    fun aRecordingIsSharedAsItsFile() {
        val (activity, snap) = open()
        awaitOnMain { snap.getViewModel()!!.selectedContent.value != null }
        val binding = snap.binding!!
        // Each click follows a 500 ms run of the main looper, so the click guard lets it through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        binding.loadingAnimation.performClick() // record
        awaitOnMain { snap.videoRecorder.isRecording }
        snap.videoRecorder.outputFile!!.writeText("mp4") // the recorder writes nothing here
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        binding.overlayAnimation.performClick() // stop
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        binding.badgeView.performClick() // share
        // The share starts its activity asynchronously. peek leaves the intent in the queue for
        // the read below.
        awaitOnMain { shadowOf(activity).peekNextStartedActivity() != null }
        // The started intent wraps the share intent in EXTRA_INTENT. The typed getters read that
        // inner intent and its stream Uri.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the message of the selected stamp, cat's Meow.
        assertEquals("Meow", share.getStringExtra(Intent.EXTRA_TEXT))
        // The stream is a content Uri under the file provider's videos path, named after the
        // recorder's output file, so the receiving app never gets a file path.
        assertEquals("content://li.yapp.appA9D11E07.fileprovider/videos/${snap.videoRecorder.outputFile!!.name}",
            share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString())
    }

    @Test
    fun aRecorderThatFailsToStartRecordsNothingAndTheStopEndsItsTimer() {
        val (_, snap) = open()
        awaitOnMain { snap.getViewModel()!!.selectedContent.value != null }
        // A MediaRecorder whose start() throws drives the failure path. It is swapped in after the
        // content loads and before the record click.
        snap.videoRecorder.mediaRecorder = object : MediaRecorder() { override fun start() = throw IllegalStateException("no encoder") }
        val binding = snap.binding!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        binding.loadingAnimation.performClick() // record
        // The timer is set even though start() failed, while isRecording stays false.
        awaitOnMain { snap.recordingTimer != null }
        assertFalse(snap.videoRecorder.isRecording)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        binding.overlayAnimation.performClick() // stop
        // Stopping clears the timer even though no recording ever ran.
        awaitOnMain { snap.recordingTimer == null }
        assertNull(snap.recordingTimer)
    }

    @Test
    fun aDeniedCameraShowsThePermissionMessage() {
        val (activity, _) = open(allowed = false)
        // The activity asked for the permissions because open() did not grant them.
        val request = shadowOf(activity).lastRequestedPermission
        // Answers that request with PERMISSION_DENIED for every permission it named, using an
        // array of the same length.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        awaitOnMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(activity.getString(R.string.ar_belrorix_message_not_found_camera_audio_permission),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
