/*
 * Decodes a filter section from pack.mcmeta-style JSON through its section type's codec, then
 * checks that namespace checks and full-location checks follow the block patterns.
 */
package org.dordenix.datapack_filter_fix;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

import org.junit.Test;

public class NewResourceFilterSectionTest {
    @Test
    public void blocksOnlyWhereOnePatternMatchesNamespaceAndPath() {
        // There are two block patterns: namespace a with path x, and namespace b with path y.
        String mcmeta = "{\"filter\": {\"block\": [{\"namespace\": \"a\", \"path\": \"x\"}, {\"namespace\": \"b\", \"path\": \"y\"}]}}";
        NewResourceFilterSection filter = NewResourceFilterSection.TYPE.codec()
                .decode(JsonParser.parseString(mcmeta).getAsJsonObject().get(NewResourceFilterSection.TYPE.name()));
        assertEquals(true, filter.isNamespaceFiltered("a") && filter.isNamespaceFiltered("b"));
        assertEquals(false, filter.isNamespaceFiltered("c"));
        assertEquals(true, filter.isFiltered(new ResourceLocation("a", "x")) && filter.isFiltered(new ResourceLocation("b", "y")));
        // The crossed pairs a:y and b:x each match one pattern's namespace and the other pattern's
        // path, so they must stay unblocked.
        assertEquals(false, filter.isFiltered(new ResourceLocation("a", "y")) || filter.isFiltered(new ResourceLocation("b", "x")));
    }
}
