package li.yapp.sdk.core.presentation

import javax.inject.Inject

/** Decides when the store-review dialog shows. */
class ReviewDialogManager @Inject constructor()
