// Stand-in for Minecraft's MetadataSectionType
package net.minecraft.server.packs.metadata;

import com.mojang.serialization.Codec;

public record MetadataSectionType<T>(String name, Codec<T> codec) {
    public static <T> MetadataSectionType<T> m_245060_(String name, Codec<T> codec) {
        return new MetadataSectionType<>(name, codec);
    }
}
