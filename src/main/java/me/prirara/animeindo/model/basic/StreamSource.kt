/*
 * Holds one stream link with its host type, quality and URL, and Gson reads each enum constant
 * from the string in its SerializedName. SourceType pairs a display tag with identifier strings,
 * while StreamQuality pairs a numeric index with a resolution label that its companion lookups
 * turn back into constants.
 */
package me.prirara.animeindo.model.basic

import com.google.gson.annotations.SerializedName

data class StreamSource(
    @SerializedName("type") val type: SourceType,
    @SerializedName("quality") val quality: StreamQuality,
    @SerializedName("link") val link: String,
) {
    /**
     * Because identifier is vararg, a constant may list zero or more strings, and the same string
     * can appear under more than one constant, such as "ondesu" under both BETASTREAM and
     * OTAKUSTREAM.
     */
    enum class SourceType(val tag: String, vararg val identifier: String) {
        @SerializedName("filesim")
        FILESIM("FilesIm", "filesim"),

        @SerializedName("zippy")
        ZIPPY("Zippy", "zippyshare", "zippy", "zipy", "z"),

        @SerializedName("embed")
        EMBED("Embed", "iframe"),

        @SerializedName("megaup")
        MEGAUP("MegaUp", "megaup"),

        @SerializedName("acefile")
        ACEFILE("AceFile", "acefile"),

        @SerializedName("betastream")
        BETASTREAM(
            "BetaStream",
            "ondesu",
        ),

        @SerializedName("otakustream")
        OTAKUSTREAM(
            "OtakuStream",
            "odchan",
            "otakuplay",
            "otakustream",
            "desuplay",
            "updesuhd",
            "otakustream",
            "ondesu",
            "playdesu",
            "moedesu",
            "stdesu",
            "odvip",
        ),

        @SerializedName("desustream")
        DESUSTREAM("DesuStream", "updesu"),

        /**
         * Only one argument is given here, so it becomes the tag and the identifier list is empty.
         */
        @SerializedName("shareweb")
        SHAREWEB("zzzzz"),

        /**
         * UNKNOWN has no SerializedName, so Gson matches it only by its constant name.
         */
        UNKNOWN("");
    }

    enum class StreamQuality(
        val index: Int,
        val tag: String,
        val child: Int,
    ) {
        @SerializedName("1")
        Q360(1, "360p", 1),

        @SerializedName("2")
        Q480(2, "480p", 2),

        @SerializedName("3")
        Q720(3, "720p", 3),

        @SerializedName("4")
        Q1080(4, "1080p", 4);

        companion object {
            // Both lookups fall back to Q480 when nothing matches.
            fun findByIndex(index: Int) =
                values().find { it.index == index } ?: Q480

            /**
             * The tag match is case-sensitive, so "720P" also gives Q480.
             */
            fun findByTag(tag: String) =
                values().find { it.tag == tag } ?: Q480
        }
    }
}
