/*
 * Room result joining a history row with the AnimeLocal whose link equals its anime_id.
 */
package me.prirara.animeindo.model.basic

import androidx.room.Embedded
import androidx.room.Relation

data class HistoryWithAnime(
    @Embedded
    val history: History,
    @Relation(
        parentColumn = "anime_id",
        entityColumn = "link"
    )
    val anime: AnimeLocal
)
