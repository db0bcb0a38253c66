/*
 * A parcelable episode entry with a name, a link and a date, plus a helper that reduces full
 * episode titles to short labels. Android recreates instances through the static CREATOR field,
 * which must read the values back in the same order that writeToParcel writes them.
 */
package me.prirara.animeindo.model.basic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Episode(
    @SerializedName("name")
    val name: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("date")
    val date: String
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order name, link, date must match the read order in createFromParcel.
        out.writeString(this.name)
        out.writeString(this.link)
        out.writeString(this.date)
    }

    class Creator : Parcelable.Creator<Episode> {
        override fun createFromParcel(parcel: Parcel): Episode {
            // The !! calls throw if a field was written as null.
            return Episode(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Episode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        // Reduces a full episode title to a short label such as "Episode 12", "OVA" or "Movie".
        fun cleanName(name: String, title: String): String {
            // Branches are tried in order, so "OVA Episode 2" gives "Episode 2", not "OVA".
            return when {
                // With title "Foo", "Foo Episode 12 Subtitle" splits into " 12 Subtitle", cuts at
                // "Subtitle" and trims, giving "Episode 12".
                name.contains("$title Episode") -> "Episode ${
                    name.split("$title Episode")
                        .last().split("Subtitle")[0].trim()
                }"
                name.contains("Episode ") -> "Episode ${
                    name.split("Episode ")
                        .last().split("Subtitle")[0].trim()
                }"
                name.contains("OVA") -> "OVA"
                name.contains("Movie") -> "Movie"
                name.contains("Spesial") -> "Spesial"
                name.contains("Special") -> "Special"
                // If no "title " is present, split returns the whole name, which is then only cut
                // at "Subtitle".
                name.contains(title) -> "Episode ${name.split("$title ").last().split("Subtitle")[0].trim()}"
                else -> name.split("Subtitle")[0].trim()
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = Creator()
    }

}
