/*
 * Opens the video detail screen and shows a no-data toast when the launcher reports false.
 */
package li.yapp.sdk.config

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher

internal suspend fun videoDetailRedirectCoroutine(
    videoDetailScreenLauncher: VideoDetailScreenLauncher,
    context: Context,
    backgroundUrl: String,
    videoId: String,
) {
    val result = videoDetailScreenLauncher.execute(
        context = context,
        backgroundUrl = backgroundUrl,
        videoId = videoId
    )
    // On a false result, the code switches to the main dispatcher before showing the toast,
    // because the caller's dispatcher is not fixed here.
    if (result.not()) withContext(Dispatchers.Main) {
        noDataToastCoroutine(context = context)
    }
}
