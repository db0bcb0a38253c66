package me.prirara.animeindo.parser;

import ha.b_2;

import z7.e_2;

/**
 * Top-level config; the source is stored under the key "1", not under its field name.
 */
public final class ParserConfig {
    @b_2("1")
    private final OtakudesuParser otakudesu;

    public ParserConfig(OtakudesuParser otakudesu) {
        e_2.o(otakudesu, "otakudesu");
        this.otakudesu = otakudesu;
    }

    public final OtakudesuParser getOtakudesu() {
        return otakudesu;
    }
}
