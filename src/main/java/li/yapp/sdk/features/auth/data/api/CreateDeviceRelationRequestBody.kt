package li.yapp.sdk.features.auth.data.api

import com.google.gson.annotations.SerializedName

/** Relates this device to the member logged in (api/enterpriseusers/create_device_relation), with the member's email. */
class CreateDeviceRelationRequestBody(@SerializedName("member_id") val memberId: String, val email: String)
