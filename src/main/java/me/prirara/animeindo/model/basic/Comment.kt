/*
 * Gson-mapped episode comment keyed by episode_id, embedding its author as AppUser; replies
 * defaults to 0 when constructed in Kotlin without it.
 */
package me.prirara.animeindo.model.basic

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Comment(
    @SerializedName("id")
    val id: Long,
    @SerializedName("episode_id")
    val episode_id: Long,
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at")
    val created_at: Date,
    @SerializedName("replies")
    val replies: Int = 0,
    @SerializedName("app_user")
    val user: AppUser
)
