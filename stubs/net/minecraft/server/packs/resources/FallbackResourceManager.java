// Stand-in for Minecraft's FallbackResourceManager: resource loading is not rebuilt
package net.minecraft.server.packs.resources;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;

public class FallbackResourceManager {
    public FallbackResourceManager(PackType type, String namespace) {
    }

    /**
     * These methods are empty here, whereas Minecraft's manager stores each pushed pack and filter
     * for later lookups.
     */
    public void m_215377_(PackResources pack) {
    }

    public void m_215382_(PackResources pack, Predicate<ResourceLocation> filter) {
    }

    public void m_215399_(String name, Predicate<ResourceLocation> filter) {
    }
}
