package me.prirara.animeindo.parser;

import ha.b_2;

import z7.e_2;

/**
 * One transformation step; mode is a plain int and is not checked here, while value and value2
 * must be non-null.
 */
public final class ParserTransformer {
    @b_2("mode")
    private final int mode;
    @b_2("value")
    private final String value;
    @b_2("value2")
    private final String value2;

    public ParserTransformer(int mode, String value, String value2) {
        e_2.o(value, "value");
        e_2.o(value2, "value2");
        this.mode = mode;
        this.value = value;
        this.value2 = value2;
    }

    public final int getMode() {
        return mode;
    }

    public final String getValue() {
        return value;
    }

    public final String getValue2() {
        return value2;
    }
}
