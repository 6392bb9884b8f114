/*
 * Preview content for MoreItemTitle, showing a placeholder title across the full width.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val MoreItemTitlePreviewLambda: @Composable () -> Unit = {
    MoreItemTitle(
        modifier = Modifier
            .fillMaxWidth(),
        text = "タイトル",
    )
}
