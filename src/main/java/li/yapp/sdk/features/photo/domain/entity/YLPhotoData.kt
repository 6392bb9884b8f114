package li.yapp.sdk.features.photo.domain.entity

/** What a photo screen shows: the cells of a feed, its title and id, and whether its photos are cropped square. */
class YLPhotoData(val cells: List<YLPhotoCell>, val title: String, val id: String, val isSquare: Boolean)
