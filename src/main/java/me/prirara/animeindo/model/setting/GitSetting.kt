/*
 * Holds the app settings that Gson fills from the JSON keys named in each @SerializedName, and
 * carries them between Android components as a Parcelable. writeToParcel writes the fields one
 * after another, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * change together. Nested StateMessage and StateMusic values are written inline by their own
 * writeToParcel and read back through their CREATOR, with no null marker.
 */
package me.prirara.animeindo.model.setting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GitSetting(
    @SerializedName("image")
    val image: String,
    @SerializedName("maintenance")
    val maintenance: StateMessage,
    @SerializedName("music2")
    val music: StateMusic,
    @SerializedName("whatsapp")
    val whatsapp: String,
    @SerializedName("announcements")
    val announcements: List<StateMessage>,
    @SerializedName("latest_version")
    val latest_version: Int,
    @SerializedName("minimum_version")
    val minimum_version: Int,
    @SerializedName("update_message")
    val update_message: String,
    @SerializedName("custom")
    val custom: StateMessage,
    @SerializedName("new")
    val new: Boolean,
    @SerializedName("tempo")
    val tempo: List<String>,
    @SerializedName("sc")
    val source: String,
    @SerializedName("sc2")
    val source2: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GitSetting> {
        /**
         * Each read takes the next value written by writeToParcel, so moving or dropping one read
         * shifts every later field. A null string in the parcel throws at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): GitSetting {
            return GitSetting(
                parcel.readString()!!,
                StateMessage.createFromParcel(parcel),
                StateMusic.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.let {
                    // announcements are written as a count followed by each entry
                    val size = it.readInt()
                    // The list is sized to the count. A count of 0 runs the loop zero times and
                    // gives an empty list.
                    val list: MutableList<StateMessage> = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(StateMessage.createFromParcel(it))
                    }
                    list
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                StateMessage.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GitSetting?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        // These are written with flags 0 and no null marker, because createFromParcel reads the
        // nested values back by calling their CREATOR directly.
        maintenance.writeToParcel(parcel, 0)
        music.writeToParcel(parcel, 0)
        parcel.writeString(whatsapp)
        parcel.writeInt(announcements.size)
        announcements.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(latest_version)
        parcel.writeInt(minimum_version)
        parcel.writeString(update_message)
        custom.writeToParcel(parcel, 0)
        // Written as 1 or 0 because it is read back as readInt() != 0.
        parcel.writeInt(if (new) 1 else 0)
        parcel.writeStringList(tempo)
        parcel.writeString(source)
        parcel.writeString(source2)
    }

}
