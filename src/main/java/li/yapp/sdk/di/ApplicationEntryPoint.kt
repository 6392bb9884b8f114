/*
 * Lets code that cannot use constructor injection pull singleton-scoped objects from the
 * application's component by hand. Each member returns whatever SingletonComponent binds for its
 * type.
 */
package li.yapp.sdk.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import li.yapp.sdk.core.data.FavoriteRepository
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.freelayout.view.FreeLayoutPopupLauncher
import li.yapp.sdk.features.notification.presentaion.SystemNotificationManager
import li.yapp.sdk.model.api.YLService

/**
 * Installed in SingletonComponent, so lookups need the application's component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {
    /**
     * A property member acts as a getter for the bound type.
     */
    val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
    /** The builder of each blueprint class that atom screens draw. */
    fun atomBuilders(): Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>
    fun favoriteRepository(): FavoriteRepository
    fun freeLayoutPopupLauncher(): FreeLayoutPopupLauncher
    fun service(): YLService
    /** Where a push service hands a notification to show as a system notification. */
    fun systemNotificationManager(): SystemNotificationManager
}
