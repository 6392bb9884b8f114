/*
 * One app-wide state flow of design settings, starting at the defaults; collectors receive each
 * new value set on it.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import javax.inject.Inject
import javax.inject.Singleton

/** Holds the app's design settings while the app runs. */
@Singleton
class ApplicationDesignSettingsRepository @Inject constructor() {
    val settings = MutableStateFlow(ApplicationDesignSettings.default)
}
