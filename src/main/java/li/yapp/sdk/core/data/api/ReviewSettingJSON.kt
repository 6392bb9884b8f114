package li.yapp.sdk.core.data.api

import com.google.gson.annotations.SerializedName

/**
 * The review setting (api/review): the trigger types on which the review dialog is asked for, and when the setting
 * was last set; the dialog shows once for each setting.
 */
class ReviewSettingJSON(
    val triggers: List<String> = emptyList(),
    @SerializedName("updated_at") val updatedAt: String = "",
)
