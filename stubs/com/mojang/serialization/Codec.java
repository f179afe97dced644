// Stand-in for Mojang's DataFixerUpper Codec: decodes JSON only
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    A decode(JsonElement json);

    static <E> Codec<List<E>> list(Codec<E> element) {
        return (json) -> json.getAsJsonArray().asList().stream().map(element::decode).toList();
    }

    default Codec<A> fieldOf(String name) {
        return (json) -> this.decode(json.getAsJsonObject().get(name));
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        // The getter is ignored because this stub only decodes, unlike the real Codec, which uses
        // it to encode.
        return this::decode;
    }
}
