package li.yapp.sdk.model.api

/** The analytics API client (ApplicationModule.provideYLAnalyticsService); AnalyticsManager posts the events itself. */
interface YLAnalyticsService
