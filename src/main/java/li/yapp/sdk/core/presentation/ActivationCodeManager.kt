/*
 * Reads and writes one string in a private preferences file.
 */
package li.yapp.sdk.core.presentation

import android.content.Context

/** The activation code the app runs under (empty: none), kept in the app's preferences. */
class ActivationCodeManager(context: Context) {
    private val preferences = context.getSharedPreferences("activation", Context.MODE_PRIVATE)

    /**
     * A missing value reads as an empty string. Writes go through apply, which saves in the
     * background, yet a read right after already sees the new value.
     */
    var activationCode: String
        get() = preferences.getString("activation_code", "") ?: ""
        set(value) = preferences.edit().putString("activation_code", value).apply()
}
