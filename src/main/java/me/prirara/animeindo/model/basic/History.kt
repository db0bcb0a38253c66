/*
 * Room entity for watch history, also serialisable by Gson. The unique index on episode_link keeps
 * at most one row per episode link. The timestamp, watch_time and anime_duration properties map to
 * differently named columns and JSON keys.
 */
package me.prirara.animeindo.model.basic

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

@Entity(
    "history",
    indices = [Index(value = ["episode_link"], unique = true)]
)
data class History(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @SerializedName("anime_id")
    @ColumnInfo(name = "anime_id")
    var anime_id: String,
    @SerializedName("episode_name")
    @ColumnInfo(name = "episode_name")
    var episode_name: String,
    @SerializedName("episode_link")
    @ColumnInfo(name = "episode_link")
    var episode_link: String,
    @SerializedName("last_timestamp")
    @ColumnInfo(name = "last_timestamp")
    var timestamp: Long,
    @SerializedName("watch_duration")
    @ColumnInfo(name = "watch_duration")
    var watch_time: Long,
    @SerializedName("total_duration")
    @ColumnInfo(name = "total_duration")
    var anime_duration: Long
) {
    // Strips the host part of the stored link so it no longer depends on the site's domain.
    fun getRealEpisodeLink(): String {
        val endpoint = episode_link
        val pattern1 = Pattern
            .compile("otakudesu\\.\\w{2,}")
        return pattern1.matcher(endpoint).replaceAll("")
    }
}
