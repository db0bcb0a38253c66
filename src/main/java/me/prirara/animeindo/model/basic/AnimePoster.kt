/*
 * Holds one Gson-mapped, Serializable schedule entry and compares it with the current date through
 * MyDate.
 */
package me.prirara.animeindo.model.basic

import com.google.gson.annotations.SerializedName
import me.prirara.animeindo.utils.MyDate
import java.io.Serializable

data class AnimePoster(
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("episode")
    val episode: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("day")
    val day: String,
    @SerializedName("link")
    val link: String
) : Serializable {
    /**
     * Returns true only when the date's leading day number is neither today nor yesterday; on the
     * 1st, yesterday means the previous month's last day, such as 31.
     */
    fun proses(): Boolean {
        val getDay = MyDate.currentDayOfMonth()
        // A non-numeric first token makes toInt throw.
        val day = date.split(" ")[0].toInt()
        return (day != getDay /* Ini hari ini */
                && !(getDay == 1 && day == MyDate.lastDayOfPreviousMonth()) /* Ini kasus 1 = 1 dan seharusnya 1 dan 31 */
                && day != getDay - 1 /* Ini hari kemarin, layak dibuang */
                )
    }

    fun today(): Boolean {
        // Exact, case-sensitive match of the day name.
        return !(day != MyDate.currentDayName())
    }
}
