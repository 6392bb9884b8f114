package li.yapp.sdk.features.legal.data.api

import li.yapp.sdk.model.gson.YLCommonEntry

/** The legal documents list. */
class YLLegalJSON {
    class Entry : YLCommonEntry()
}
