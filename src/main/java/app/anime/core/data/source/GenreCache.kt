/*
 * Reads the one cached genre row, stored as JSON under "genrecache" in the app's private
 * preferences. SplashActivity compares the row's expiry with the current time to choose between it
 * and a random genre.
 */
package app.anime.core.data.source

import android.content.Context
import android.content.SharedPreferences
import app.anime.core.model.cache.GenreCacheEntry
import com.google.gson.Gson
import me.prirara.animeindo.AnimeIndoAPP

object GenreCache {
    @JvmField
    val prefs: SharedPreferences =
        AnimeIndoAPP.getAppContext().run { getSharedPreferences(packageName, Context.MODE_PRIVATE) }

    /** The entry stored under "genrecache", or null when there is none. */
    @JvmStatic
    fun getCached(): GenreCacheEntry? =
        prefs.getString("genrecache", null)?.let { Gson().fromJson(it, GenreCacheEntry::class.java) }
}
