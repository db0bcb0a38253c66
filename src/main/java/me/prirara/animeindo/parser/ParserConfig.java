/*
 * Wraps one OtakudesuParser, which Gson reads from the JSON key "1" instead of the field name;
 * null is rejected.
 */
package me.prirara.animeindo.parser;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ParserConfig {
    @SerializedName("1")
    private final OtakudesuParser otakudesu;

    public ParserConfig(OtakudesuParser otakudesu) {
        Intrinsics.checkNotNullParameter(otakudesu, "otakudesu");
        this.otakudesu = otakudesu;
    }

    public final OtakudesuParser getOtakudesu() {
        return otakudesu;
    }
}
