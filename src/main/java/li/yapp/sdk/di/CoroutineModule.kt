/*
 * Provides coroutine dispatchers under qualifier annotations, so callers ask for a dispatcher by
 * its role. It also provides one scope for the whole app.
 */
package li.yapp.sdk.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Qualifier
import javax.inject.Singleton

/**
 * The three qualifiers keep bindings of the same CoroutineDispatcher type apart.
 */
@Qualifier annotation class DefaultDispatcher

@Qualifier annotation class IoDispatcher

@Qualifier annotation class MainDispatcher

@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {
    /**
     * SupervisorJob lets one child fail without cancelling the scope or its other children. The
     * scope is not cancelled here, so it lasts as long as the process.
     */
    @Provides
    @Singleton
    @ApplicationCoroutineScope
    fun provideApplicationCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Provides @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
