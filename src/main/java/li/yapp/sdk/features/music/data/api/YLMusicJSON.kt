/*
 * Declares an empty class; an instance carries no data and has no members of its own.
 */
package li.yapp.sdk.features.music.data.api

class YLMusicJSON
