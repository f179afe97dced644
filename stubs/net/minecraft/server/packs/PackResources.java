// Stand-in for Minecraft's PackResources
package net.minecraft.server.packs;

import java.io.IOException;
import java.util.Set;

import net.minecraft.server.packs.metadata.MetadataSectionType;

public interface PackResources {
    String m_5542_();

    Set<String> m_5698_(PackType type);

    <T> T m_5550_(MetadataSectionType<T> type) throws IOException;
}
