package li.yapp.sdk.misc

import javax.inject.Inject

/** Settings of the app that another app returns to. */
class YLBoomerangAppSettings @Inject constructor()
