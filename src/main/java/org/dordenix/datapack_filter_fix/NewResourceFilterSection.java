/*
 * Decodes a pack metadata section named "filter", whose "block" field lists resource-location
 * patterns, and reports whether a namespace or a full location matches any of them. CODEC builds
 * instances through the constructor, and TYPE pairs CODEC with the section name so packs can be
 * asked for it.
 */
package org.dordenix.datapack_filter_fix;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.metadata.MetadataSectionType;
import net.minecraft.util.ResourceLocationPattern;

public class NewResourceFilterSection {
    /**
     * The "block" field is required; it is decoded into the constructor and read back from
     * blockList when encoding.
     */
    private static final Codec<NewResourceFilterSection> CODEC = RecordCodecBuilder.create((builder) ->
            builder.group(Codec.list(ResourceLocationPattern.f_260470_)
                    .fieldOf("block")
                    .forGetter((filter) -> filter.blockList)).apply(builder, NewResourceFilterSection::new)
    );
    public static final MetadataSectionType<NewResourceFilterSection> TYPE = MetadataSectionType.m_245060_("filter", CODEC);
    private final List<ResourceLocationPattern> blockList;

    public NewResourceFilterSection(List<ResourceLocationPattern> patterns) {
        // List.copyOf gives an immutable copy, so later changes to the caller's list do not alter
        // filtering, and it throws on null elements.
        this.blockList = List.copyOf(patterns);
    }

    /**
     * True as soon as one pattern's m_261304_ predicate accepts the namespace; an empty block list
     * gives false.
     */
    public boolean isNamespaceFiltered(String namespace) {
        return this.blockList.stream().anyMatch((pattern) -> pattern.m_261304_().test(namespace));
    }

    public boolean isFiltered(ResourceLocation location) {
        // Same any-match scan as the namespace check, but through each pattern's m_261275_
        // predicate on the whole location.
        return this.blockList.stream().anyMatch((pattern) -> pattern.m_261275_().test(location));
    }
}
