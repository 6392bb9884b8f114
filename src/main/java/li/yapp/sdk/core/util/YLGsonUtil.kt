/*
 * One default Gson, built once and handed to every caller.
 */
package li.yapp.sdk.core.util

import com.google.gson.Gson

object YLGsonUtil {
    private val gson: Gson = Gson()

    @JvmStatic
    fun gson(): Gson = gson
}
