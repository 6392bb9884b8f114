/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package li.yapp.sdk.features.photoframe.data.api

class YLPhotoFrameJSON
