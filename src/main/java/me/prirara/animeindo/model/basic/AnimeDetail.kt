package me.prirara.animeindo.model.basic

import android.os.Parcel
import android.os.Parcelable

import ga.i_2
import ga.l_2
import ga.n_2

import ha.b_2

import ja.g_2

import uc.i0_2

import wc.f0_2

data class AnimeDetail(
    @b_2("source") val source: String? = "otakudesu",
    @b_2("id") val id: String,
    @b_2("title") val title: String,
    @b_2("title2") val title2: String,
    @b_2("image") val image: String,
    @b_2("synopsis") val synopsis: String,
    @b_2("skor") val skor: String,
    @b_2("tipe") val tipe: String,
    @b_2("status") val status: String,
    @b_2("durasi") val durasi: String,
    @b_2("studio") val studio: String,
    @b_2("genre") val genre: MutableList<Genre> = mutableListOf(),
    @b_2("rawgenre") val rawgenre: String?,
    @b_2("tanggalrilis") val tanggalrilis: String,
    @b_2("batch") val batch: String,
    @b_2("hasSeason") val hasSeason: Boolean
) : Parcelable {

    /**
     * Rebuilds genre from rawgenre, keeping only names that exactly equal an entry of i0_2.f after
     * trimming; unknown names are dropped and a null rawgenre leaves the list empty.
     */
    fun refreshGenre() {
        genre.clear()
        // Splits on comma plus space, so "Action, Comedy" gives two names; a list joined by a bare
        // comma stays one unmatched name.
        rawgenre?.split(", ")?.forEach {
            val cleanGenre = it.trim()
            i0_2.f.forEach { genre ->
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
        fun getGenre(raw: String): l_2 {
            // A genre name listed twice is added twice, once per match.
            val json = l_2()
            raw.split(", ").forEach {
                val cleanGenre = it.trim()
                i0_2.f.forEach { genre ->
                    val thisGenre = genre.name
                    if (thisGenre == cleanGenre) {
                        val gson: i_2 = f0_2.a
                        val writer = g_2()
                        gson.h(genre, Genre::class.java, writer)
                        val element: n_2 = writer.c0()
                        json.c(element)
                    }
                }
            }
            return json
        }
    }

    class Creator : Parcelable.Creator<AnimeDetail> {
        override fun createFromParcel(parcel: Parcel): AnimeDetail {
            // Reads fields in exactly the order writeToParcel writes them; any change to one side
            // must be mirrored in the other or later fields shift.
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
        // Genre count is written before the genres so the reader knows how many to read; an empty
        // list writes 0 and reads back empty.
        out.writeInt(genre.size)
        genre.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(rawgenre)
        out.writeString(tanggalrilis)
        out.writeString(batch)
        // Boolean stored as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        out.writeInt(if (hasSeason) 1 else 0)
    }
}
