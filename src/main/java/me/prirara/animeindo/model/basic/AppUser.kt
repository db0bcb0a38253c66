/*
 * Gson-mapped user account; premium is its only var, so it alone can change after parsing.
 */
package me.prirara.animeindo.model.basic

import com.google.gson.annotations.SerializedName

data class AppUser(
    @SerializedName("id")
    val id: Long,

    @SerializedName("email")
    val email: String,

    @SerializedName("photo")
    val photo: String,

    @SerializedName("username")
    val username: String,

    @SerializedName("premium")
    var premium: String,

    @SerializedName("session")
    val session: String
)
