package me.prirara.animeindo.parser;

import ha.b_2;

import z7.e_2;

/**
 * One container selector, a list selector inside it, and the keys to extract from each list item.
 */
public final class ParserContainer {
    @b_2("container")
    private final String container;
    @b_2("list")
    private final String list;
    @b_2("keys")
    private final ParserKey[] keys;

    /**
     * keys is varargs, so it may be empty but not null; the array is stored as given, so later
     * changes by the caller show through.
     */
    public ParserContainer(String container, String list, ParserKey... keys) {
        e_2.o(container, "container");
        e_2.o(list, "list");
        e_2.o(keys, "keys");
        this.container = container;
        this.list = list;
        this.keys = keys;
    }

    public final String getContainer() {
        return container;
    }

    public final ParserKey[] getKeys() {
        return keys;
    }

    public final String getList() {
        return list;
    }
}
