package app.anime.core.model.cache

import me.prirara.animeindo.model.basic.AnimePoster
import me.prirara.animeindo.model.basic.Genre

/**
 * The one cached genre row: the genre, when it expires (ms since the epoch) and its posters.
 */
class GenreCacheEntry(
    @JvmField val genre: Genre,
    @JvmField val expiry: Long,
    @JvmField val posters: List<AnimePoster>
)
