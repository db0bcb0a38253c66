/*
 * Holds a genre's name, id and link. Gson fills it from JSON by field name, and it can go in an
 * Intent as a Parcelable; BrowseActivity reads an array of them under key_data.
 */
package me.prirara.animeindo.model.basic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Genre(
    @SerializedName("name")
    @JvmField val name: String,
    @SerializedName("id")
    @JvmField val id: String,
    @SerializedName("link")
    @JvmField val link: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order name, id, link must match the reads in createFromParcel.
        out.writeString(name)
        out.writeString(id)
        out.writeString(link)
    }

    class Creator : Parcelable.Creator<Genre> {
        /**
         * Each !! throws if a null was written in place of a string.
         */
        override fun createFromParcel(parcel: Parcel) =
            Genre(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Genre?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Genre> = Creator()
    }
}
