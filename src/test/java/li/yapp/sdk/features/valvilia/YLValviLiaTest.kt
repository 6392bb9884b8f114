/*
 * Exercises the shop tab's product catalogue under Robolectric. catalogueScreen writes a tab bar
 * with one shop tab, that tab's settings and three products into the content server's folder, then
 * starts the main activity. Each test waits on the main looper for the list to fill before acting.
 * The tests cover the list, a description that survives recreation, pull-to-refresh, drilling into
 * categories, and the search history DAO, which runs against its own in-memory Room database
 * instead.
 */
package li.yapp.sdk.features.valvilia

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class YLValviLiaTest {
    private val content = ContentServerRule()

    /**
     * RuleChain orders the rules: the content server starts before the Compose rule and stops
     * after it.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(content).around(createEmptyComposeRule())
    /**
     * A getter, because the rule picks its port and stores the endpoint only in before(), which
     * runs after this class's fields are built.
     */
    private val server get() = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first

    private fun catalogue(): YLMainActivity = catalogueScreen().get()

    /**
     * Returns the controller rather than the activity, so a test can recreate the screen.
     */
    private fun catalogueScreen(): ActivityController<YLMainActivity> {
        val shop = "${server}api/tab/ec_connect/14"
        // The shop tab's link is also the base of its products_url and categories_url, so every
        // request goes to the same folder.
        content.write("api/tabbar.json", """{"feed":{"entry":[{"title":"Shop","link":[{"href":"$shop"}]}]}}""")
        content.write("api/tab/ec_connect/14.json", """{"products_url":"$shop/products","categories_url":"$shop/categories"}""")
        content.write("api/tab/ec_connect/14/products/1.json", """{"id":"1","name":"Linen blouse","category_ids":["women","women-tops"]}""")
        content.write("api/tab/ec_connect/14/products/2.json", """{"id":"2","name":"Wrap dress","category_ids":["women","women-dresses"]}""")
        content.write("api/tab/ec_connect/14/products/3.json", """{"id":"3","name":"Silk scarf","category_ids":["accessories"]}""")
        return Robolectric.buildActivity(YLMainActivity::class.java).setup()
    }

    /**
     * Reads only the rows attached to the RecyclerView, not the adapter's data. It is null until
     * the list view exists, which is why the waits compare through safe calls.
     */
    private fun YLMainActivity.products() =
        findViewById<RecyclerView?>(R.id.product_list)?.children?.map { it.findViewById<TextView>(R.id.name).text.toString() }?.toList()

    @Test
    fun theListShowsTheProducts() {
        val main = catalogue()
        awaitOnMain { main.products()?.size == 3 }
        assertEquals(listOf("Linen blouse", "Wrap dress", "Silk scarf"), main.products())
    }

    @Test
    fun aProductsDescriptionShowsAgainWhenTheScreenIsRecreated() {
        val screen = catalogueScreen()
        awaitOnMain { screen.get().products()?.size == 3 }
        // The first row is Linen blouse; tapping it opens its description, and the wait holds
        // until the title view appears.
        screen.get().findViewById<RecyclerView>(R.id.product_list).getChildAt(0).performClick()
        awaitOnMain { screen.get().findViewById<TextView?>(R.id.description_title) != null }
        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // description must come back from saved or retained state.
        screen.recreate()
        fun title() = screen.get().findViewById<TextView?>(R.id.description_title)?.text?.toString()
        awaitOnMain { title() != null }
        assertEquals("Linen blouse", title())
    }

    @Test
    fun aSwipeDownReloadsTheList() {
        val main = catalogue()
        awaitOnMain { main.products()?.size == 3 }
        // A fourth product, written after the first load, should appear only once the list
        // reloads.
        content.write("api/tab/ec_connect/14/products/4.json", """{"id":"4","name":"Straw hat","category_ids":["accessories"]}""")
        // The spinner is switched on by hand, and the listener, read from SwipeRefreshLayout's
        // private field mListener, is called as a finished swipe would call it. The wait needs
        // both the fourth row and the spinner turned off again.
        main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).also { it.isRefreshing = true }.let { swipe ->
            ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
            awaitOnMain { main.products()?.size == 4 && !swipe.isRefreshing }
        }
        assertEquals("Straw hat", main.products()?.last())
    }

    @Test
    fun pickingACategoryReloadsTheListWithIt() {
        // Women is marked has_children, so picking it opens a second page; Accessories is not.
        content.write("api/tab/ec_connect/14/categories.json", """{"categories":[{"id":"women","title":"Women","has_children":true},
            {"id":"accessories","title":"Accessories"}]}""")
        // The request for Women's children carries an empty brand_id, and that query becomes part
        // of the file name.
        content.write("api/tab/ec_connect/14/categories?category_id=women&brand_id=.json",
            """{"categories":[{"id":"women-tops","title":"Tops"},{"id":"women-dresses","title":"Dresses"}]}""")
        val main = catalogue()
        awaitOnMain { main.products()?.size == 3 }
        main.findViewById<TextView>(R.id.category_button).performClick()
        // the picker's pages, each the titles of its rows
        fun pages() = main.findViewById<ViewGroup?>(R.id.category_pager)?.children
            ?.map { page -> page.findViewById<LinearLayout>(R.id.list).children.map { it.findViewById<TextView>(R.id.title) }.toList() }
            ?.filter { it.isNotEmpty() }?.toList().orEmpty()
        // Clicks the row itself, which is the parent of the matched title text.
        fun tap(title: String) = (pages().flatten().first { it.text == title }.parent as View).performClick()
        fun titles() = pages().map { rows -> rows.map { it.text.toString() } }
        awaitOnMain { titles().isNotEmpty() }
        // Each page starts with an All row ahead of the categories from the JSON.
        assertEquals(listOf(listOf("All", "Women", "Accessories")), titles())
        tap("Women")
        awaitOnMain { titles().size == 2 }
        assertEquals(listOf("All", "Tops", "Dresses"), titles()[1])
        tap("Tops")
        // Of the three products, only Linen blouse lists women-tops among its category_ids.
        awaitOnMain { main.products() == listOf("Linen blouse") }
        assertEquals(listOf("Linen blouse"), main.products())
        // After the choice, the category button shows the picked title.
        assertEquals("Tops", main.findViewById<TextView>(R.id.category_button).text.toString())
    }

    @Test
    fun theHistoryKeepsAndFindsKeywordsNewestFirst() = runBlocking {
        // The in-memory database lasts only until close, so each run starts empty.
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RoomDatabaseConfiguration::class.java).build()
        val history = database.valviLiaSearchHistoryDao()
        // The third argument orders the rows: 1000 is older than 2000. The later 3000 given to
        // scarf below makes it the newest.
        history.insertOrUpdateHistory(ValviLiaSearchHistory(0, "scarf", 1_000))
        history.insertOrUpdateHistory(ValviLiaSearchHistory(0, "blouse", 2_000))
        // searched again: the same row, now the newest
        val scarf = history.findHistoryWithKeyword("scarf").single()
        // Reusing scarf's id updates its row rather than adding one, so the next query returns two
        // keywords, not three.
        history.insertOrUpdateHistory(ValviLiaSearchHistory(scarf.id, "scarf", 3_000))
        assertEquals(listOf("scarf", "blouse"), history.findLatestHistoriesOf(10).map { it.keyword })
        // The argument caps the count, so 1 keeps only the newest keyword, scarf at 3000.
        assertEquals(listOf("scarf"), history.findLatestHistoriesOf(1).map { it.keyword })
        assertEquals(emptyList<ValviLiaSearchHistory>(), history.findHistoryWithKeyword("dress"))
        database.close()
    }
}
