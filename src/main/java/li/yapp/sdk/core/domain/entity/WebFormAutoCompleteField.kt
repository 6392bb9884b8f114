package li.yapp.sdk.core.domain.entity

/** A named field of a web form with the value sent in it. */
data class WebFormAutoCompleteField(val name: String, val value: String)
