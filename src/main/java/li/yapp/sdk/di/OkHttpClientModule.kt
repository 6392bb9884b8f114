/*
 * Builds the one HTTP client for the process, with a response cache on disk.
 */
package li.yapp.sdk.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import javax.inject.Singleton

/**
 * The cache is limited to 10 × 1024 × 1024 = 10,485,760 bytes (10 MiB) in cacheDir/http, and
 * OkHttp evicts older responses beyond that.
 */
@Module
@InstallIn(SingletonComponent::class)
class OkHttpClientModule {
    /** The HTTP client of the API, with a disk cache in the app's cache folder. */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        adIdManager: YLAdIDManager,
        activationManager: ActivationManager,
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "http"), 10L * 1024 * 1024))
        .build()
}
