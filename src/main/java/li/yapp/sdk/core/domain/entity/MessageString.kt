/*
 * Lets code choose a message before it has a Context. Callers keep a Resource or a Text and call
 * get once a Context is available.
 */
package li.yapp.sdk.core.domain.entity

import android.content.Context
import androidx.annotation.StringRes

/** A message to show: a string resource, read when a context is at hand, or a ready text. */
sealed class MessageString {
    abstract fun get(context: Context): String

    class Resource(@StringRes private val id: Int) : MessageString() {
        override fun get(context: Context): String = context.getString(id)
    }

    class Text(private val text: String) : MessageString() {
        override fun get(context: Context): String = text
    }
}
