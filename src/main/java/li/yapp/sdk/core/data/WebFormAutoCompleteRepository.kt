/*
 * Stores form fields for each page URL as a JSON array in private shared preferences. Reading
 * decodes that array, and saving merges the new fields into the old ones and drops duplicates.
 */
package li.yapp.sdk.core.data

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.util.YLGsonUtil

/** The web-form fields sent from each page, kept in preferences to be offered again on that page. */
class WebFormAutoCompleteRepository(context: Context) {
    private val preferences = context.getSharedPreferences("WebFormAutoComplete", Context.MODE_PRIVATE)
    private val gson = YLGsonUtil.gson()

    fun getFields(url: String): List<WebFormAutoCompleteField> = preferences.getString(url, null)
        ?.let { gson.fromJson(it, Array<WebFormAutoCompleteField>::class.java).toList() }.orEmpty()

    /** Adds [list] to the fields kept for [url]. */
    suspend fun saveFields(url: String, list: List<WebFormAutoCompleteField>) {
        withContext(Dispatchers.IO) {
            // The read and the write both run on the IO dispatcher, because commit writes to disk
            // synchronously.
            preferences.edit().putString(url, gson.toJson((getFields(url) + list).distinct())).commit()
        }
    }
}
