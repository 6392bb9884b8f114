/*
 * Provides the app-wide YLService. Retrofit uses the first value of YLAPIUtil.endpoint as its base
 * url, an OkHttp client from OkHttpClientModule, and YLGsonUtil's Gson for converting bodies.
 */
package li.yapp.sdk.model.api

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.OkHttpClientModule
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.core.presentation.ActivationManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/** The API client: YLService on the server that YLAPIUtil.endpoint names. */
@Module
@InstallIn(SingletonComponent::class)
object YLRetrofitModule {
    /**
     * Builds fresh YLAdIDManager and ActivationManager instances for the client instead of taking
     * them as parameters. Retrofit rejects a base url whose path does not end in a slash.
     */
    @Provides
    @Singleton
    fun provideYLService(application: Application): YLService = Retrofit.Builder()
        .baseUrl(YLAPIUtil.endpoint(application).first)
        .client(OkHttpClientModule().provideOkHttpClient(application, YLAdIDManager(), ActivationManager()))
        .addConverterFactory(GsonConverterFactory.create(YLGsonUtil.gson()))
        .build()
        .create(YLService::class.java)
}
