package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

/** An atom screen's layout: pages of spaces of groups of blocks. */
class AtomLayoutJSON {
    class Layout {
        class Page {
            class Space {
                class Group {
                    class Block {
                        /** Where a block's data comes from; with useGeolocation the request carries the location. */
                        class DataSource(@SerializedName("use_geolocation") val useGeolocation: Boolean = false)
                    }
                }
            }
        }
    }
}
