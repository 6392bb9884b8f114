/*
 * Models search conditions as key and value pairs. Category choices carry their path through the
 * tree, so a child can be derived from its parent and the whole choice can cross screens in a
 * Parcel.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcel
import android.os.Parcelable

/** The conditions a catalogue's product list is searched with. */
object QueryParamInfo {
    /** One condition: the query parameter [key] set to [value]; an empty value sets none. */
    interface BaseParam {
        val key: String
        val value: String
    }

    /**
     * A choice in a tree of choices (a category): its [id] and [title], the ids from the top of the tree down to it
     * ([idBreadCrumb], the top's own first), whether it has children, and [url], where the tree's levels are listed.
     */
    class SingleSelectionParam(
        override val key: String,
        val id: String,
        val title: String,
        val idBreadCrumb: List<String>,
        val hasChildren: Boolean,
        val url: String,
    ) : BaseParam, Parcelable {
        /**
         * The query sends the chosen id under key.
         */
        override val value: String get() = id

        /**
         * A child keeps key and url and extends the path: a parent path of [10] and a child id of
         * 12 give [10, 12].
         */
        fun child(id: String, title: String, hasChildren: Boolean) =
            SingleSelectionParam(key, id, title, idBreadCrumb + id, hasChildren, url)

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeString(id)
            dest.writeString(title)
            dest.writeStringList(idBreadCrumb)
            // The boolean is written as 1 or 0, and createFromParcel reads it back with == 1.
            dest.writeInt(if (hasChildren) 1 else 0)
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SingleSelectionParam> {
                // Reads the fields in writeToParcel's order; a null string or list throws here.
                override fun createFromParcel(source: Parcel) = SingleSelectionParam(
                    source.readString()!!, source.readString()!!, source.readString()!!,
                    source.createStringArrayList()!!, source.readInt() == 1, source.readString()!!,
                )

                override fun newArray(size: Int) = arrayOfNulls<SingleSelectionParam>(size)
            }
        }
    }
}
