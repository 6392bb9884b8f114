package li.yapp.sdk.features.point1.data.api

import com.google.gson.annotations.SerializedName

/** The member page (requestPointCard1): the member's number and points. */
class YLMypageJSON(
    @SerializedName("member_number") val memberNumber: String = "",
    val points: Int = 0,
)
