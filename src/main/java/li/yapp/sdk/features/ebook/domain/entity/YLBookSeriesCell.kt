package li.yapp.sdk.features.ebook.domain.entity

/** A book of a series, as the e-book series list shows it; its content comes with that list. */
class YLBookSeriesCell
