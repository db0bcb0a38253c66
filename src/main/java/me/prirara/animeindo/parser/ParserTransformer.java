/*
 * Holds one transformer step as an int mode plus two strings, read by Gson from "mode", "value"
 * and "value2".
 */
package me.prirara.animeindo.parser;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ParserTransformer {
    @SerializedName("mode")
    private final int mode;
    @SerializedName("value")
    private final String value;
    @SerializedName("value2")
    private final String value2;

    /**
     * mode is a primitive int and needs no null check; both strings must be non-null whatever the
     * mode.
     */
    public ParserTransformer(int mode, String value, String value2) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(value2, "value2");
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
