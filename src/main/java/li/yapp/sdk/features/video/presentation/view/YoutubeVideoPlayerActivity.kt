/*
 * Plays one YouTube video by loading its embed URL into a WebView that fills the activity. Callers
 * start it through startYoutubeVideoPlayerActivity, which puts the id under the same VIDEO_ID key
 * that onCreate reads.
 */
package li.yapp.sdk.features.video.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity

/** The app's own YouTube player: the video of the "VIDEO_ID" extra in YouTube's embedded player, full screen. */
class YoutubeVideoPlayerActivity : ComponentActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val player = WebView(this)
        // The embed page's player needs JavaScript to run.
        player.settings.javaScriptEnabled = true
        setContentView(player)
        player.loadUrl("https://www.youtube.com/embed/${intent.getStringExtra(EXTRA_VIDEO_ID)}")
    }

    companion object {
        private const val EXTRA_VIDEO_ID = "VIDEO_ID"

        fun startYoutubeVideoPlayerActivity(activity: Activity, videoId: String) {
            activity.startActivity(Intent(activity, YoutubeVideoPlayerActivity::class.java).putExtra(EXTRA_VIDEO_ID, videoId))
        }
    }
}
