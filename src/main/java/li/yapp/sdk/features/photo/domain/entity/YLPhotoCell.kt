package li.yapp.sdk.features.photo.domain.entity

import li.yapp.sdk.model.gson.YLLink

/** One cell of the photo screens, an album or a photo: its title, its image, and the link a tap opens. */
class YLPhotoCell(val title: String = "", val imageUrl: String = "", val link: YLLink = YLLink())
