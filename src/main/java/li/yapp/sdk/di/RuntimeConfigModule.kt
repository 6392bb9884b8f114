/*
 * Provides the runtime checker that the Firebase Cloud Messaging use case needs, built from the
 * context.
 */
package li.yapp.sdk.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase

@Module
@InstallIn(SingletonComponent::class)
class RuntimeConfigModule {
    /**
     * Unscoped, so a new checker is made for every injection.
     */
    @Provides
    fun provideRuntimeChecker(context: Context): FirebaseCloudMessagingUseCase.RuntimeChecker =
        FirebaseCloudMessagingUseCase.RuntimeChecker(context)
}
