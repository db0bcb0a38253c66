package me.prirara.animeindo.parser;

import ha.b_2;

import z7.e_2;

public final class OtakudesuParser {
    @b_2("ongoing_compact") private final ParserContainer ongoing_compact;
    @b_2("completed_compact") private final ParserContainer completed_compact;
    @b_2("ongoing") private final ParserContainer ongoing;
    @b_2("completed") private final ParserContainer completed;
    @b_2("genred") private final ParserContainer genred;
    @b_2("search") private final ParserContainer search;
    @b_2("detail") private final ParserContainer detail;
    @b_2("list") private final ParserContainer list;
    @b_2("episode") private final ParserContainer episode;
    /**
     * A second episode selector set kept beside "episode" under its own key.
     */
    @b_2("episode2") private final ParserContainer episode2;

    /**
     * All ten containers are required; a null for any of them fails in its e_2.o check before any
     * field is assigned.
     */
    public OtakudesuParser(ParserContainer ongoing_compact, ParserContainer completed_compact, ParserContainer ongoing, ParserContainer completed, ParserContainer genred, ParserContainer search, ParserContainer detail, ParserContainer list, ParserContainer episode, ParserContainer episode2) {
        e_2.o(ongoing_compact, "ongoing_compact");
        e_2.o(completed_compact, "completed_compact");
        e_2.o(ongoing, "ongoing");
        e_2.o(completed, "completed");
        e_2.o(genred, "genred");
        e_2.o(search, "search");
        e_2.o(detail, "detail");
        e_2.o(list, "list");
        e_2.o(episode, "episode");
        e_2.o(episode2, "episode2");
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

    public final ParserContainer getOngoing_compact() {
        return ongoing_compact;
    }

    public final ParserContainer getSearch() {
        return search;
    }
}
