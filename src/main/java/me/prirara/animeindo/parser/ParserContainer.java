/*
 * Describes one parsing target as a container string, a list string and an ordered array of
 * ParserKey entries, each read by Gson from the JSON key of the same name.
 */
package me.prirara.animeindo.parser;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ParserContainer {
    @SerializedName("container")
    private final String container;
    @SerializedName("list")
    private final String list;
    @SerializedName("keys")
    private final ParserKey[] keys;

    /**
     * The keys varargs lets callers list entries inline; the array is stored as given, not copied,
     * so later writes to it change this container, and an empty array is accepted.
     */
    public ParserContainer(String container, String list, ParserKey... keys) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(keys, "keys");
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
