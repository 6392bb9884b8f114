/*
 * Checks the member page feature. Two tests call the use case directly over the app's Retrofit
 * service. A third opens the page through a redirect and reads the member number and points it
 * shows.
 */
package li.yapp.sdk.features.point1

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.point1.data.PointCard1RemoteDataSource
import li.yapp.sdk.features.point1.data.PointCard1Repository
import li.yapp.sdk.features.point1.domain.PointCard1UseCase
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class PointCard1Test {
    @get:Rule val content = ContentServerRule()

    /**
     * The use case is built by hand for each call: service, then remote data source, then
     * repository.
     */
    private fun useCase() = PointCard1UseCase(PointCard1Repository(PointCard1RemoteDataSource(
        YLRetrofitModule.provideYLService(ApplicationProvider.getApplicationContext<Application>()))))

    @Test
    fun fetchesTheMypageDocumentFromTheServer() = runBlocking {
        // An empty object is enough for the fetch to succeed. The result must come from the
        // server, not a cache.
        content.write("api/tab/mypage/7.json", "{}")
        val result = useCase().fetchSettingsJSON("7")
        assertFalse(result.getOrThrow().isCache)
    }

    @Test
    fun aMissingDocumentIsAFailure() = runBlocking {
        // Nothing is written for id 8, so the server answers 404. The use case returns that as a
        // failed Result carrying the HttpException instead of throwing.
        val error = useCase().fetchSettingsJSON("8").exceptionOrNull()
        assertEquals(404, (error as HttpException).code())
    }

    @Test
    fun theMemberPageShowsTheMembersNumberAndPoints() {
        val server = YLAPIUtil.endpoint(ApplicationProvider.getApplicationContext()).first
        content.write("api/tab/mypage/13.json", """{"member_number":"2000 1234","points":1250}""")
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page opens from a plain activity via a redirect to its href, and the started intent
        // is then built into the screen.
        YLRedirectConfig.from(from).fakeEntry("${server}api/tab/mypage/13").redirect()
        val page = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        fun texts() = listOf(R.id.mypage_member_number, R.id.mypage_points).map { page.findViewById<TextView>(it)?.text?.toString() }
        // The page formats the raw values. Points of 1250 must read "1,250 points", and the member
        // number gets a "Member No." prefix.
        awaitOnMain { texts() == listOf("Member No. 2000 1234", "1,250 points") }
        assertEquals(listOf("Member No. 2000 1234", "1,250 points"), texts())
    }
}
