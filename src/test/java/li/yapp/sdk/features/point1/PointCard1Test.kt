package li.yapp.sdk.features.point1

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.features.point1.data.PointCard1RemoteDataSource
import li.yapp.sdk.features.point1.data.PointCard1Repository
import li.yapp.sdk.features.point1.domain.PointCard1UseCase
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.testing.ContentServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class PointCard1Test {
    @get:Rule val content = ContentServerRule()

    private fun useCase() = PointCard1UseCase(PointCard1Repository(PointCard1RemoteDataSource(
        YLRetrofitModule.provideYLService(ApplicationProvider.getApplicationContext<Application>()))))

    @Test
    fun fetchesTheMypageDocumentFromTheServer() = runBlocking {
        content.write("api/tab/mypage/7.json", "{}")
        val result = useCase().fetchSettingsJSON("7")
        assertFalse(result.getOrThrow().isCache)
    }

    @Test
    fun aMissingDocumentIsAFailure() = runBlocking {
        val error = useCase().fetchSettingsJSON("8").exceptionOrNull()
        assertEquals(404, (error as HttpException).code())
    }
}
