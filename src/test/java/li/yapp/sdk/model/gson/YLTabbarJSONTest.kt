/*
 * Parses a two-entry tab bar feed with the app's Gson and checks that each title and id maps
 * across, with a missing title becoming null.
 */
package li.yapp.sdk.model.gson

import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import org.junit.Assert.assertEquals
import org.junit.Test

class YLTabbarJSONTest {
    @Test
    fun tabsMapFromTheFeedEntries() {
        val json = YLGsonUtil.gson().fromJson("""{"feed":{"entry":[{"title":"Home","id":"t1"},{"id":"t2"}]}}""",
            YLTabbarJSON::class.java)
        assertEquals(listOf("Home" to "t1", null to "t2"), json.feed.entry.map { it.title to it.id })
    }
}
