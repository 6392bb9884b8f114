package li.yapp.sdk.features.auth.data.api

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to api/auth: asked with the screen's id, the login screen (its title, its send button's colour
 * as "#RRGGBB", a video for the background); asked with a member's id and password, the member they name
 * ([memberId]) or the server's reason for refusing them ([error]).
 */
class YLAuthJSON(
    val title: String = "",
    @SerializedName("button_color") val buttonColor: String? = null,
    @SerializedName("background_video") val backgroundVideo: String? = null,
    @SerializedName("member_id") val memberId: String? = null,
    val error: String? = null,
)
