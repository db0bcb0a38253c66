/*
 * Holds two required ParserContainer sets, which Gson reads from the JSON keys "detail" and
 * "episode", and exposes them through getters; a null for either fails before assignment.
 */
package me.prirara.animeindo.parser;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AnimeIndoParser {
    @SerializedName("detail")
    private final ParserContainer detail;
    @SerializedName("episode")
    private final ParserContainer episode;

    public AnimeIndoParser(ParserContainer detail, ParserContainer episode) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(episode, "episode");
        this.detail = detail;
        this.episode = episode;
    }

    public final ParserContainer getDetail() {
        return detail;
    }

    public final ParserContainer getEpisode() {
        return episode;
    }
}
