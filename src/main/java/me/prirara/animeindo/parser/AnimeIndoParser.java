package me.prirara.animeindo.parser;

import ha.b_2;

import z7.e_2;

/**
 * Selector sets for one source, read from keys "detail" and "episode"; both must be non-null.
 */
public final class AnimeIndoParser {
    @b_2("detail")
    private final ParserContainer detail;
    @b_2("episode")
    private final ParserContainer episode;

    /**
     * Each argument is null-checked before any field is set, so a half-built instance is never
     * returned.
     */
    public AnimeIndoParser(ParserContainer detail, ParserContainer episode) {
        e_2.o(detail, "detail");
        e_2.o(episode, "episode");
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
