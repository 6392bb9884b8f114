package li.yapp.sdk.support

/** An app singleton (ApplicationModule.provideTangerine) that nothing in these sources reads. */
class YLTangerine
