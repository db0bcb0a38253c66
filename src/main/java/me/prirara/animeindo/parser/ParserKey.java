/*
 * Pairs a key string with a value string and an ordered list of ParserTransformer steps, all
 * non-null and read by Gson from "key", "value" and "transformer".
 */
package me.prirara.animeindo.parser;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ParserKey {
    @SerializedName("key")
    private final String key;
    @SerializedName("value")
    private final String value;
    @SerializedName("transformer")
    private final ParserTransformer[] transformer;

    /**
     * Passing no transformers gives an empty array, not null; the array is kept as passed, so
     * later writes to it show through getTransformer.
     */
    public ParserKey(String key, String value, ParserTransformer... transformer) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.key = key;
        this.value = value;
        this.transformer = transformer;
    }

    public final String getKey() {
        return key;
    }

    public final ParserTransformer[] getTransformer() {
        return transformer;
    }

    public final String getValue() {
        return value;
    }
}
