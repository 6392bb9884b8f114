package li.yapp.sdk.features.auth.data.api

class CreateDeviceRelationRequestBody
