/*
 * A wrapper callable from Java; setProgress with animate true needs API level 24.
 */
package li.yapp.sdk.core.presentation.extension

import android.widget.ProgressBar

/** Moves [progressBar] to [newProgress], animated. */
fun updateProgressWithAnimation(progressBar: ProgressBar, newProgress: Int) {
    progressBar.setProgress(newProgress, true)
}
