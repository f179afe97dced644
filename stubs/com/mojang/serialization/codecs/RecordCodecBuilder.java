// Stand-in for Mojang's DataFixerUpper RecordCodecBuilder, for records of one field
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.function.Function;

public interface RecordCodecBuilder<O, F> extends Codec<F> {
    static <O> Codec<O> create(Function<RecordCodecBuilder<O, O>, Codec<O>> builder) {
        return builder.apply((json) -> null);
    }

    /**
     * This takes one field only, while the real group accepts up to sixteen.
     */
    default <T> RecordCodecBuilder<O, T> group(RecordCodecBuilder<O, T> field) {
        return field;
    }

    default Codec<O> apply(RecordCodecBuilder<O, O> builder, Function<F, O> constructor) {
        return (json) -> constructor.apply(this.decode(json));
    }
}
