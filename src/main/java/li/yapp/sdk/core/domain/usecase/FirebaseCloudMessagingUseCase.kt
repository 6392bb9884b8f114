package li.yapp.sdk.core.domain.usecase

import android.content.Context
import javax.inject.Inject

/** Registers the device for push messages; no push service runs here. */
class FirebaseCloudMessagingUseCase @Inject constructor() {
    /** What the push registration would check of the device it runs on; nothing reads it here. */
    class RuntimeChecker(val context: Context)
}
