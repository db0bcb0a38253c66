/*
 * Holds one episode's detail as parsed from JSON, including its view and reaction counts and its
 * comments. The comment count, the comment list and the reaction stay mutable so they can change
 * after parsing.
 */
package me.prirara.animeindo.model.basic

import com.google.gson.annotations.SerializedName
import java.util.NoSuchElementException

data class EpisodeDetail(
    @SerializedName("injected")
    val injected: InjectedEpisode?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("views")
    val views: Int,
    @SerializedName("likes")
    val likes: Int,
    @SerializedName("dislikes")
    val dislikes: Int,
    @SerializedName("comment_count")
    var comment_count: Int,
    @SerializedName("comments")
    var comments: List<Comment>,
    @SerializedName("react")
    var react: Int
) {
    /**
     * Reaction codes: toString returns the numeric code, so LIKE interpolates as "0".
     */
    enum class Reaction(val type: Int) {
        NONE(-1),
        LIKE(0),
        DISLIKE(1);

        override fun toString(): String {
            return type.toString()
        }

        companion object {
            /**
             * Linear scan over all values; an unmatched code such as 2 throws
             * NoSuchElementException instead of returning NONE.
             */
            fun toReaction(int: Int): Reaction {
                for (value in Reaction.values()) {
                    if (value.type == int)
                        return value
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
        }
    }
}
