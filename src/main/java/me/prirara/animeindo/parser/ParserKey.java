package me.prirara.animeindo.parser;

import ha.b_2;

import z7.e_2;

/**
 * Maps an output key to a selector value, then applies the transformers in array order.
 */
public final class ParserKey {
    @b_2("key")
    private final String key;
    @b_2("value")
    private final String value;
    @b_2("transformer")
    private final ParserTransformer[] transformer;

    /**
     * An empty transformer array means the value is used unchanged; a null array is rejected.
     */
    public ParserKey(String key, String value, ParserTransformer... transformer) {
        e_2.o(key, "key");
        e_2.o(value, "value");
        e_2.o(transformer, "transformer");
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
