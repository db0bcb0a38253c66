/*
 * Mutable Gson-mapped record holding an anime's id, source, title, thumbnail, pinned flag and
 * latest episode, the last under the JSON key latest_episode.
 */
package me.prirara.animeindo.model.basic

import com.google.gson.annotations.SerializedName

data class AnimeLocal(
    @SerializedName("id")
    var id: String,
    @SerializedName("source")
    var source: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("thumbnail")
    var thumbnail: String,
    @SerializedName("pinned")
    var pinned: Boolean,
    @SerializedName("latest_episode")
    var latest_episode: String
)
