/*
 * Holds an enabled flag and a text that Gson fills from the "enabled" and "text" keys, and passes
 * them through a Parcel as an int (1 or 0) followed by a string.
 */
package me.prirara.animeindo.model.setting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StateMessage(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("text")
    val text: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<StateMessage> {
        override fun createFromParcel(parcel: Parcel): StateMessage {
            return StateMessage(
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StateMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel, which reads the int first and then the text.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(text)
    }
}
