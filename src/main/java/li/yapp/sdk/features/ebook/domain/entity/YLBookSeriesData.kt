package li.yapp.sdk.features.ebook.domain.entity

/** What the e-book series list shows: the books of a layout. */
class YLBookSeriesData(val cells: List<YLBookSeriesCell>)
