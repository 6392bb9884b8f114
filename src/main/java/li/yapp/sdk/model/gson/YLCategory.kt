package li.yapp.sdk.model.gson

/** A category of an Atom feed or entry. */
class YLCategory(val term: String? = null, val scheme: String? = null, val label: String? = null)
