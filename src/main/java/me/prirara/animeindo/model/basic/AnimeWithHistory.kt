/*
 * Pairs one stored anime with its list of History records.
 */
package me.prirara.animeindo.model.basic

data class AnimeWithHistory(
    val animeLocal: AnimeLocal,
    val histories: List<History>
)
