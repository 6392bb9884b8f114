package li.yapp.sdk.di

import android.app.Application
import android.content.Context
import coil.ImageLoader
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
}
