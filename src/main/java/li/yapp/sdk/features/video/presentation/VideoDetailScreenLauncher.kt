/*
 * Hands a video id to whatever device app handles an ACTION_VIEW intent on a vnd.youtube URI, adds
 * the id again as the VIDEO_ID extra, and reports through its Boolean whether any activity took
 * it.
 */
package li.yapp.sdk.features.video.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Stand-in for the video detail screen, which is not part of these sources (nor is the in-app player it
 * plays in): the video goes to the device's player, as the video tab's play outside the app does, and the
 * screen's background, backgroundUrl, has no screen to show on.
 */
class VideoDetailScreenLauncher {

    /** False when the video was not opened: it has no id, or nothing on the device plays it. */
    fun execute(context: Context, backgroundUrl: String, videoId: String): Boolean {
        if (videoId.isBlank()) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId")).putExtra("VIDEO_ID", videoId)
        // Outside an Activity, startActivity needs a new task, so the flag is added only in that
        // case.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
