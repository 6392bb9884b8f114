/*
 * Carries three colour ints between screens as a Parcelable; writeToParcel and createFromParcel
 * must keep the same order of background, text and accent, or the colours swap.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

/** The colours of the catalogue's pickers: their background, their text and the mark of the choice made. */
class SearchSelectionAppearance(val backgroundColor: Int, val textColor: Int, val accentColor: Int) : Parcelable {
    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(backgroundColor)
        dest.writeInt(textColor)
        dest.writeInt(accentColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchSelectionAppearance> {
            override fun createFromParcel(source: Parcel) =
                SearchSelectionAppearance(source.readInt(), source.readInt(), source.readInt())

            // Creates the empty array that Parcelable.Creator needs for arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<SearchSelectionAppearance>(size)
        }
    }
}
