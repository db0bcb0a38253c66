/*
 * Holds an enabled flag, a link and a title that Gson reads from keys of the same names, and moves
 * them through a Parcel in the order flag, link, title.
 */
package me.prirara.animeindo.model.setting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StateMusic(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("link")
    val link: String,
    @SerializedName("title")
    val title: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StateMusic> {
        override fun createFromParcel(parcel: Parcel): StateMusic {
            return StateMusic(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StateMusic?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag is stored as 1 or 0. createFromParcel turns any nonzero int back into true and
     * reads the link before the title.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(link)
        parcel.writeString(title)
    }
}
