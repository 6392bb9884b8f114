/*
 * Describes the JSON that the legal feed is read into. Every field has a default, so a feed that
 * lacks any of them still builds, with empty strings or lists and a null id.
 */
package li.yapp.sdk.features.legal.data.api

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * The legal documents list: an Atom feed whose entries are the documents, with the app's copyright (rights), the
 * badge's image (logo) and what a tap on the badge opens (link).
 */
class YLLegalJSON(val feed: Feed = Feed()) {
    class Feed(
        val id: String? = null,
        val logo: String = "",
        val rights: String = "",
        val entry: List<Entry> = emptyList(),
        val link: List<YLLink> = emptyList(),
    )

    class Entry : YLCommonEntry()
}
