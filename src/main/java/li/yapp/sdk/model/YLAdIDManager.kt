package li.yapp.sdk.model

import javax.inject.Inject
import javax.inject.Singleton

/** Holder of the device's advertising id; no advertising service runs here, so it holds none. */
@Singleton
class YLAdIDManager @Inject constructor()
