/*
 * Builds the login screen's model from the api/auth answer, turning the colour string into an int.
 */
package li.yapp.sdk.features.auth.domain.entity

import android.graphics.Color
import li.yapp.sdk.features.auth.data.api.YLAuthJSON

/** The login screen as the server describes it: its title and its design. */
class AuthData(val title: String, val design: Design?) {
    /** The send button's colour (null: the button's own) and the video played behind the screen. */
    class Design(val buttonColor: Int?, val backgroundVideo: String?)

    companion object {
        /**
         * An unparsable colour becomes null; Design is always created, even when both of its
         * fields are null.
         */
        fun from(json: YLAuthJSON) =
            AuthData(json.title, Design(json.buttonColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }, json.backgroundVideo))
    }
}
