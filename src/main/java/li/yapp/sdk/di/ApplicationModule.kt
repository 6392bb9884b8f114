/*
 * Supplies app-wide objects to the singleton component: system services and clients taken from the
 * context, Gson, the image loader, the database and the analytics API. Providers marked Singleton
 * are built once per process. The others run again at every injection, so each caller gets a new
 * instance or a fresh lookup.
 */
package li.yapp.sdk.di

import android.app.Application
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager
import coil.ImageLoader
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import androidx.room.Room
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.support.YLTangerine
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    /**
     * Unscoped, so every injection calls YLGsonUtil.gson() again.
     */
    @Provides
    fun provideGson(): Gson = YLGsonUtil.gson()

    /**
     * Throws ClassCastException unless the app's Application class is a BaseApplication.
     */
    @Provides
    fun customApplication(application: Application): BaseApplication = application as BaseApplication

    /** Coil's image loader, fetching through the app's HTTP client. */
    @Provides
    @Singleton
    fun provideCoilImageLoader(context: Context, client: OkHttpClient): ImageLoader =
        ImageLoader.Builder(context).okHttpClient(client).build()

    @Provides
    fun downloadManager(context: Context): DownloadManager = context.getSystemService(DownloadManager::class.java)

    @Provides
    fun notificationManager(context: Context): NotificationManager = context.getSystemService(NotificationManager::class.java)

    /**
     * Returns the process-wide WebView cookie manager, so every injected user shares the same
     * cookies.
     */
    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    /**
     * These are the Resources of the injected context, so they follow that context's
     * configuration.
     */
    @Provides
    fun provideResources(context: Context): Resources = context.resources

    /**
     * Unscoped, so each injection gets a new location client for the context.
     */
    @Provides
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideSettingsClient(context: Context): SettingsClient = LocationServices.getSettingsClient(context)

    /**
     * Unscoped, so each injection builds a new AnalyticsManager with no shared state.
     */
    @Provides
    fun provideAnalyticsManager(): AnalyticsManager = AnalyticsManager()

    /**
     * A new DateTime is made for each injection.
     */
    @Provides
    fun provideDateTime(): DateTime = DateTime()

    /** The app's database, one for the process. */
    @Provides
    @Singleton
    fun provideRoom(context: Context): RoomDatabaseConfiguration =
        Room.databaseBuilder(context, RoomDatabaseConfiguration::class.java, "yapp.db").build()

    /**
     * One YLTangerine is kept for the process.
     */
    @Provides
    @Singleton
    fun provideTangerine(): YLTangerine = YLTangerine()

    /**
     * The base URL is the first part of the endpoint pair, and Retrofit rejects a base URL that
     * does not end in a slash. No client is set, so this service uses Retrofit's own default
     * OkHttpClient and not the cached one from OkHttpClientModule.
     */
    @Provides
    @Singleton
    fun provideYLAnalyticsService(application: Application): YLAnalyticsService = Retrofit.Builder()
        .baseUrl(YLAPIUtil.endpoint(application).first)
        .build()
        .create(YLAnalyticsService::class.java)

    /**
     * A new YLDefaultManager is made over the injected context at every injection.
     */
    @Provides
    fun provideYLDefaultManager(context: Context): YLDefaultManager = YLDefaultManager(context)
}
