/*
 * Poster data parsed from JSON; rating, episode and date stay plain strings, so nothing here
 * parses or checks them.
 */
package me.prirara.animeindo.model.basic

import com.google.gson.annotations.SerializedName

data class RatingPoster(
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("episode")
    val episode: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("rating")
    val rating: String,
    @SerializedName("link")
    val link: String
)
