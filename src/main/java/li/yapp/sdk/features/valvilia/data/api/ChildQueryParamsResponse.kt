package li.yapp.sdk.features.valvilia.data.api

class ChildQueryParamsResponse
