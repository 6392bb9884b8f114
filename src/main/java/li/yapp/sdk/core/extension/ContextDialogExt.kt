/*
 * Builds and shows an AlertDialog from this context in one call.
 */
package li.yapp.sdk.core.extension

import android.app.AlertDialog
import android.content.Context

/**
 * Shows a message with an OK button, and a second button labelled [negativeTextId] when that is not 0;
 * each button runs its callback.
 */
fun Context.showConfirmMessageDialog(
    title: String?,
    messageId: Int,
    cancelable: Boolean,
    negativeTextId: Int,
    onPositive: () -> Unit,
    onNegative: (() -> Unit)?,
) {
    // onNegative may be null, and then the second button only closes the dialog. When cancelable
    // is true, a cancel by back or outside tap runs neither callback, as no cancel listener is
    // set.
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(messageId)
        .setCancelable(cancelable)
        .setPositiveButton(android.R.string.ok) { _, _ -> onPositive() }
        .apply { if (negativeTextId != 0) setNegativeButton(negativeTextId) { _, _ -> onNegative?.invoke() } }
        .show()
}
