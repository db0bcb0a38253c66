/*
 * Holds an anime's descriptive fields, mapped to JSON keys through Gson, and carries them across
 * Android Parcels. Genres are kept both as rawgenre, a comma-separated name string, and as a list
 * of Genre objects. refreshGenre rebuilds that list in place, and getGenre returns the same
 * matches as a Gson JSON array, each by checking names against AnimeRepository.getGenres().
 * writeToParcel and Creator.createFromParcel handle fields in one fixed order that must stay in
 * step.
 */
package me.prirara.animeindo.model.basic

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement

import com.google.gson.annotations.SerializedName

import com.google.gson.internal.bind.JsonTreeWriter

import app.anime.core.data.source.AnimeRepository


/**
 * The constructor parameter order is the order Creator passes values read from the parcel. A
 * mismatch shifts every later string into the wrong field.
 */
data class AnimeDetail(
    @SerializedName("source") val source: String? = "otakudesu",
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("title2") val title2: String,
    @SerializedName("image") val image: String,
    @SerializedName("synopsis") val synopsis: String,
    @SerializedName("skor") val skor: String,
    @SerializedName("tipe") val tipe: String,
    @SerializedName("status") val status: String,
    @SerializedName("durasi") val durasi: String,
    @SerializedName("studio") val studio: String,
    @SerializedName("genre") val genre: MutableList<Genre> = mutableListOf(),
    @SerializedName("rawgenre") val rawgenre: String?,
    @SerializedName("tanggalrilis") val tanggalrilis: String,
    @SerializedName("batch") val batch: String,
    @SerializedName("hasSeason") val hasSeason: Boolean
) : Parcelable {

    /**
     * Rebuilds genre from rawgenre, keeping only names that exactly equal an entry of AnimeRepository.getGenres() after
     * trimming; unknown names are dropped and a null rawgenre leaves the list empty.
     */
    fun refreshGenre() {
        genre.clear()
        // Splits only on comma plus space: "Action, Comedy" gives "Action" and "Comedy", but
        // "Action,Comedy" stays one piece that matches no single genre name.
        rawgenre?.split(", ")?.forEach {
            val cleanGenre = it.trim()
            // Each piece is compared with every known genre, so a name repeated in rawgenre is
            // added once per repetition.
            AnimeRepository.getGenres().forEach { genre ->
                val thisGenre = genre.name
                if (thisGenre == cleanGenre)
                    this.genre.add(genre)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimeDetail> = Creator()

        // Collects the known genres named in a comma-separated list into a JSON array
        fun getGenre(raw: String): JsonArray {
            val json = JsonArray()
            // Same matching rule as refreshGenre, but the input here is non-null and the result
            // goes into a new array instead of the genre field.
            raw.split(", ").forEach {
                val cleanGenre = it.trim()
                AnimeRepository.getGenres().forEach { genre ->
                    val thisGenre = genre.name
                    if (thisGenre == cleanGenre) {
                        val gson: Gson = Gson()
                        // The genre is serialized straight into a JSON tree, and writer.get()
                        // returns that element without a string round trip.
                        val writer = JsonTreeWriter()
                        gson.toJson(genre, Genre::class.java, writer)
                        val element: JsonElement = writer.get()
                        json.add(element)
                    }
                }
            }
            return json
        }
    }

    class Creator : Parcelable.Creator<AnimeDetail> {
        override fun createFromParcel(parcel: Parcel): AnimeDetail {
            // Reads in writeToParcel's order. Only source and rawgenre may come back null; for any
            // other field a null string makes the !! throw a NullPointerException.
            return AnimeDetail(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) {
                    // Built inside MutableList, after the genre count has been read, so it runs
                    // exactly that many times.
                    Genre.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AnimeDetail?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source)
        out.writeString(id)
        out.writeString(title)
        out.writeString(title2)
        out.writeString(image)
        out.writeString(synopsis)
        out.writeString(skor)
        out.writeString(tipe)
        out.writeString(status)
        out.writeString(durasi)
        out.writeString(studio)
        // The size prefix lets Creator know how many Genre records follow before rawgenre.
        out.writeInt(genre.size)
        genre.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(rawgenre)
        out.writeString(tanggalrilis)
        out.writeString(batch)
        // The Boolean is stored as an int. Creator treats any nonzero value as true.
        out.writeInt(if (hasSeason) 1 else 0)
    }
}
