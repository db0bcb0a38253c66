package me.prirara.animeindo.model.basic

import ha.b_2

/**
 * Plain record with mutable fields and no parcel support, unlike AnimeDetail.
 */
data class AnimeLocal(
    @b_2("id")
    var id: String,
    @b_2("source")
    var source: String,
    @b_2("title")
    var title: String,
    @b_2("thumbnail")
    var thumbnail: String,
    @b_2("pinned")
    var pinned: Boolean,
    @b_2("latest_episode")
    var latest_episode: String
)
