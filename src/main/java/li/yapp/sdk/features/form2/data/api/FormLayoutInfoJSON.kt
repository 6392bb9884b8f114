package li.yapp.sdk.features.form2.data.api

class FormLayoutInfoJSON
