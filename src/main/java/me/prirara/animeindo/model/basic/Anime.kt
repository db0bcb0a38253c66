/*
 * Bundles an anime's detail record with its episode list and flattens both into an Android Parcel.
 * writeToParcel writes the detail, then the episode count, then each episode in list order.
 * Creator reads them back in that same order, so the two must always change together.
 */
package me.prirara.animeindo.model.basic

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Anime(
    @SerializedName("detail")
    val detail: AnimeDetail,
    @SerializedName("episodes")
    val episodes: MutableList<Episode>
) : Parcelable {

    class Creator : Parcelable.Creator<Anime> {
        /**
         * Reads the count first and then builds exactly that many episodes, so this depends on the
         * count prefix written in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = Anime(
            AnimeDetail.CREATOR.createFromParcel(parcel),
            MutableList(parcel.readInt()) { Episode.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<Anime?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Anime> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        detail.writeToParcel(out, flags)
        out.writeInt(episodes.size)
        episodes.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
