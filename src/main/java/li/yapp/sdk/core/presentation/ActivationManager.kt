/*
 * An empty singleton: one shared instance per injection component.
 */
package li.yapp.sdk.core.presentation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ActivationManager @Inject constructor()
