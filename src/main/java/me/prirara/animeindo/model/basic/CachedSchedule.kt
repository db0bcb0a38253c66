/*
 * Mutable, Gson-mapped copy of a schedule entry: AnimePoster's fields plus an id defaulting to 0
 * and a last_update Long.
 */
package me.prirara.animeindo.model.basic

import com.google.gson.annotations.SerializedName

data class CachedSchedule(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("title")
    var title: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("episode")
    var episode: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("day")
    var day: String,
    @SerializedName("link")
    var link: String,

    @SerializedName("last_update")
    var last_update: Long
)
