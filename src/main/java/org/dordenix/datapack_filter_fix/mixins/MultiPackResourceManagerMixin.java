/*
 * Once MultiPackResourceManager's constructor returns, rebuilds its per-namespace managers so each
 * pack's "filter" section is honoured. Every manager in f_203794_ is first replaced with an empty
 * FallbackResourceManager. Then each pack in f_203795_ is re-added in list order to every
 * namespace it either has files for or whose name its filter matches. A pack whose section cannot
 * be read is treated as having no filter.
 */
package org.dordenix.datapack_filter_fix.mixins;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.FallbackResourceManager;
import net.minecraft.server.packs.resources.MultiPackResourceManager;

import org.dordenix.datapack_filter_fix.NewResourceFilterSection;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MultiPackResourceManager.class)
public abstract class MultiPackResourceManagerMixin {
    @Shadow private Map<String, FallbackResourceManager> f_203794_;
    @Shadow private List<PackResources> f_203795_;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void onInit(PackType pack_type, List<PackResources> resources, CallbackInfo ci) {
        // Replace every namespace manager with an empty one, then re-add the packs with their filters applied
        for (String namespace: f_203794_.keySet()) {
            // Only values change for existing keys, so writing while iterating keySet does not
            // alter the map's structure.
            f_203794_.put(namespace, new FallbackResourceManager(pack_type, namespace));
        }

        // The union of every pack's namespaces, deduplicated, lets one pack's filter reach a
        // namespace that only other packs provide.
        List<String> all_namespaces = f_203795_.stream().flatMap(pack -> pack.m_5698_(pack_type).stream()).distinct().toList();
        for (PackResources pack: f_203795_) {
            NewResourceFilterSection filters = getNewPackFilterSection(pack);
            Set<String> pack_namespaces = pack.m_5698_(pack_type);

            // Stays null when the pack has no filter section; it is only passed on in branches
            // where has_filters is true.
            Predicate<ResourceLocation> predicate = null;
            if (filters != null) {
                predicate = location -> filters.isFiltered(location);
            }

            for (String ns: all_namespaces) {
                boolean has_ns_files = pack_namespaces.contains(ns);
                boolean has_filters = (filters != null && filters.isNamespaceFiltered(ns));
                if (!has_ns_files && !has_filters) continue;

                FallbackResourceManager manager = f_203794_.get(ns);

                // Example: a pack with files in "a" whose filter matches only "b", which another
                // pack supplies, goes to "a" through m_215377_ and to "b" through m_215399_ with
                // its predicate.
                if (has_ns_files && has_filters) {
                    manager.m_215382_(pack, predicate);
                } else if (has_ns_files) {
                    manager.m_215377_(pack);
                } else {
                    manager.m_215399_(pack.m_5542_(), predicate);
                }
            }
        }
    }

    @Nullable
    private NewResourceFilterSection getNewPackFilterSection(PackResources pack) {
        try {
            return pack.m_5550_(NewResourceFilterSection.TYPE);
        } catch (IOException ioexception) {
            // A read failure makes the pack count as unfiltered rather than aborting construction.
            return null;
        }
    }
}
