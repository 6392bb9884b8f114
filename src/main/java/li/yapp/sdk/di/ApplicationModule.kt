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
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.util.YLGsonUtil
import okhttp3.OkHttpClient
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    @Provides
    fun provideGson(): Gson = YLGsonUtil.gson()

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

    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    fun provideFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideSettingsClient(context: Context): SettingsClient = LocationServices.getSettingsClient(context)
}
