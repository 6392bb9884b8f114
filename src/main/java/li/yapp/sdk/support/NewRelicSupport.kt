package li.yapp.sdk.support

import javax.inject.Inject

/** Monitoring through New Relic; no application token is set here, so it stays off. */
class NewRelicSupport @Inject constructor()
