/*
 * Models an atom screen's layout response as classes nested like the JSON: layout, pages, spaces,
 * groups and blocks. Every property has a default, such as a white background, black text of size
 * 16, and a Medium code shown with its text, so each class can be built with no arguments. A Block
 * holds the properties of every block type at once, and the mapper reads only those its type uses.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/** An atom screen's layout: pages of spaces of groups of blocks. */
class AtomLayoutJSON(val layout: Layout = Layout()) {
    class Layout(val pages: List<Page> = emptyList()) {
        class Page(val spaces: List<Space> = emptyList()) {
            class Space(
                @SerializedName("background_color") val backgroundColor: String = "#FFFFFF",
                @SerializedName("screen_name") val screenName: String = "",
                val groups: List<Group> = emptyList(),
            ) {
                class Group(val blocks: List<Block> = emptyList()) {
                    /**
                     * One block: its [type] (title, title_button, point_card, video_player) and the fields
                     * that type reads.
                     */
                    class Block(
                        val type: String = "",
                        val text: String = "",
                        @SerializedName("text_color") val textColor: String = "#000000",
                        @SerializedName("text_size") val textSize: Int = 16,
                        @SerializedName("button_text") val buttonText: String = "",
                        /** A title button's link, a video's file. */
                        val href: String = "",
                        @SerializedName("code_size") val codeSize: String = "Medium",
                        @SerializedName("show_code_text") val showCodeText: Boolean = true,
                        @SerializedName("data_source") val dataSource: DataSource = DataSource(),
                        /** A video's: played again from the start when it ends. */
                        val repeat: Boolean = false,
                    ) {
                        /** Where a block's data comes from; with useGeolocation the request carries the location. */
                        class DataSource(
                            val id: String = "",
                            @SerializedName("use_geolocation") val useGeolocation: Boolean = false,
                        )
                    }
                }
            }
        }
    }
}
