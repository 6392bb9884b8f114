package li.yapp.sdk.features.ebook.domain.entity

/** What the e-book series list shows: the books of a layout, its title and id. */
class YLBookSeriesData(val cells: List<YLBookSeriesCell>, val title: String, val id: String)
