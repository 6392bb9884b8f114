/*
 * Suspends until the snackbar in host leaves, then calls retry only if its action was tapped. Only
 * a network error gets the offline message and a reload label; any other error gets the
 * unknown-error message and no action, so retry never runs for it.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * In [host], tells that loading failed and older content shows, as the views' load-error snackbar does: for a
 * network error with a reload action that runs [retry].
 */
suspend fun Context.showComposableLoadErrorSnackBar(
    host: SnackbarHostState,
    error: ErrorType,
    duration: SnackbarDuration,
    retry: () -> Unit,
) {
    val isNetwork = error == ErrorType.NetworkError
    val result = host.showSnackbar(
        message = getString(
            if (isNetwork) R.string.snackbar_load_data_offline_warning_message else R.string.snackbar_load_data_unknown_error_message
        ),
        actionLabel = if (isNetwork) getString(R.string.common_text_reload) else null,
        duration = duration,
    )
    if (result == SnackbarResult.ActionPerformed) retry()
}
