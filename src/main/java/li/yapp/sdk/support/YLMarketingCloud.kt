package li.yapp.sdk.support

/** The app's tie to the marketing-cloud push service, which does not run here (see the UrlHandler stand-in). */
object YLMarketingCloud
