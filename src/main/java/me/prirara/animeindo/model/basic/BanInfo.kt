/*
 * Gson-mapped ban response carrying only the reason text.
 */
package me.prirara.animeindo.model.basic

import com.google.gson.annotations.SerializedName

data class BanInfo(
    @SerializedName("reason")
    val reason: String
)
