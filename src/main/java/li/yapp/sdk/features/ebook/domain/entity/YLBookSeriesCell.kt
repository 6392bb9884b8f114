package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.model.gson.YLLink

/** A book of a series, as the e-book series list shows it: its title, its cover, and the link a tap opens. */
class YLBookSeriesCell(val title: String = "", val imageUrl: String = "", val link: YLLink = YLLink())
