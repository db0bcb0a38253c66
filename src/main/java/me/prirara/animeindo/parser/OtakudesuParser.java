/*
 * Groups ten ParserContainer definitions, one per JSON key such as "ongoing", "search" or
 * "episode2", into one immutable object that Gson fills from configuration JSON. Callers read each
 * definition through its own getter. ParserConfig holds one instance of this class. Each container
 * in turn carries its container string, its list string and its ParserKey array, so this class is
 * the middle level of that tree.
 */
package me.prirara.animeindo.parser;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class OtakudesuParser {
    /**
     * Each SerializedName equals its field name, so the annotations keep the JSON key fixed if a
     * field is renamed in Java.
     */
    @SerializedName("ongoing_compact") private final ParserContainer ongoing_compact;
    @SerializedName("completed_compact") private final ParserContainer completed_compact;
    @SerializedName("ongoing") private final ParserContainer ongoing;
    @SerializedName("completed") private final ParserContainer completed;
    /**
     * Read from the JSON key "genred" exactly as spelled; the JSON must use this spelling or the
     * field stays unset.
     */
    @SerializedName("genred") private final ParserContainer genred;
    @SerializedName("search") private final ParserContainer search;
    @SerializedName("detail") private final ParserContainer detail;
    @SerializedName("list") private final ParserContainer list;
    /**
     * "episode" and "episode2" are separate, independent containers; neither falls back to the
     * other.
     */
    @SerializedName("episode") private final ParserContainer episode;
    @SerializedName("episode2") private final ParserContainer episode2;

    /**
     * All ten containers are required; a null for any of them fails in its null check before any
     * field is assigned.
     */
    public OtakudesuParser(ParserContainer ongoing_compact, ParserContainer completed_compact, ParserContainer ongoing, ParserContainer completed, ParserContainer genred, ParserContainer search, ParserContainer detail, ParserContainer list, ParserContainer episode, ParserContainer episode2) {
        Intrinsics.checkNotNullParameter(ongoing_compact, "ongoing_compact");
        Intrinsics.checkNotNullParameter(completed_compact, "completed_compact");
        Intrinsics.checkNotNullParameter(ongoing, "ongoing");
        Intrinsics.checkNotNullParameter(completed, "completed");
        Intrinsics.checkNotNullParameter(genred, "genred");
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(detail, "detail");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(episode, "episode");
        Intrinsics.checkNotNullParameter(episode2, "episode2");
        this.ongoing_compact = ongoing_compact;
        this.completed_compact = completed_compact;
        this.ongoing = ongoing;
        this.completed = completed;
        this.genred = genred;
        this.search = search;
        this.detail = detail;
        this.list = list;
        this.episode = episode;
        this.episode2 = episode2;
    }

    /**
     * Getters return the stored container itself rather than a copy, so every caller shares the
     * same instance.
     */
    public final ParserContainer getCompleted() {
        return completed;
    }

    public final ParserContainer getCompleted_compact() {
        return completed_compact;
    }

    public final ParserContainer getDetail() {
        return detail;
    }

    public final ParserContainer getEpisode() {
        return episode;
    }

    public final ParserContainer getEpisode2() {
        return episode2;
    }

    public final ParserContainer getGenred() {
        return genred;
    }

    public final ParserContainer getList() {
        return list;
    }

    public final ParserContainer getOngoing() {
        return ongoing;
    }

    /**
     * The getter keeps the field's underscore, matching the JSON key "ongoing_compact".
     */
    public final ParserContainer getOngoing_compact() {
        return ongoing_compact;
    }

    public final ParserContainer getSearch() {
        return search;
    }
}
