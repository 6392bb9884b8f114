package li.yapp.sdk.core.domain.usecase

import javax.inject.Inject

/** Registers the device for push messages; no push service runs here. */
class FirebaseCloudMessagingUseCase @Inject constructor()
