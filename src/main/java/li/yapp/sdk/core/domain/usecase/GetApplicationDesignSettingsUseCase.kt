/*
 * Gives access to the repository's settings in two ways: as a flow to collect, or as the value
 * held at the moment of the call.
 */
package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import javax.inject.Inject

class GetApplicationDesignSettingsUseCase @Inject constructor(
    private val repository: ApplicationDesignSettingsRepository,
) {
    /**
     * Returns the repository's flow itself; no mapping or filtering is added here.
     */
    fun observe(): Flow<ApplicationDesignSettings> = repository.settings

    /**
     * A snapshot: later changes do not reach the caller, so use observe to follow them.
     */
    operator fun invoke(): ApplicationDesignSettings = repository.settings.value

    /** The settings, or null when there are none; the repository holds the defaults until others are set. */
    fun getOrNull(): ApplicationDesignSettings? = repository.settings.value
}
