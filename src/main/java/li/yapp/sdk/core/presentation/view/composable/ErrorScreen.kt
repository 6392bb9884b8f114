/*
 * Fills the given modifier's area with a centred column on the light100 background with 24 dp
 * padding: a message picked by the error type and, when an action is given, a 200 dp wide bordered
 * button whose label is picked by the action's kind and whose click is the action's own onClick.
 * The preview shows it full size for a network error, with its action built by
 * ErrorActionType.fromErrorType from two empty callbacks.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * A screen in place of content that failed to load: the cause, and the button of [actionType]
 * (none when it is null).
 */
@Composable
fun ErrorScreen(modifier: Modifier, error: ErrorType, actionType: ErrorActionType?) {
    Column(
        modifier = modifier.background(light100).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only ErrorType.NetworkError gets the offline message; every other error type falls back
        // to the unknown error message.
        Text(
            text = stringResource(
                if (error == ErrorType.NetworkError) R.string.offline_error_message else R.string.unknown_error_message
            ),
            color = dark100,
            textAlign = TextAlign.Center
        )
        // The spacer is inside the let, so without an action the 24 dp gap below the text goes
        // too.
        actionType?.let { action ->
            Spacer(Modifier.height(24.dp))
            // Any action other than ErrorActionType.Reload gets the back label.
            MediumTextButton(
                modifier = Modifier.width(200.dp),
                text = stringResource(
                    if (action is ErrorActionType.Reload) R.string.common_text_reload else R.string.common_text_back
                ),
                textColor = dark100,
                borderColor = dark60,
                borderWidth = 1.dp,
                onClick = action.onClick
            )
        }
    }
}

@Preview
@Composable
internal fun PreviewErrorScreen() {
    ErrorScreen(
        modifier = Modifier.fillMaxSize(),
        error = ErrorType.NetworkError,
        actionType = ErrorActionType.fromErrorType(ErrorType.NetworkError, {}, {})
    )
}
