package li.yapp.sdk.core.domain.entity

/** The clock that screens take the time from (ApplicationModule.provideDateTime); nothing reads it here yet. */
class DateTime
