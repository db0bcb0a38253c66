/*
 * Holds a title and a link that Gson fills from JSON and that can travel in an Intent or Bundle as
 * a Parcelable.
 */
package app.anime.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AnimeItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("link")
    val link: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Title is written before link, and createFromParcel reads them back in that order, so the two
     * must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(link)
    }

    class Creator : Parcelable.Creator<AnimeItem> {
        /**
         * Each !! throws if the parcel holds a null where a string is expected.
         */
        override fun createFromParcel(parcel: Parcel) = AnimeItem(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<AnimeItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimeItem> = Creator()
    }
}
