/*
 * Marks this class as the Forge mod entry point for the mod id datapack_filter_fix.
 */
package org.dordenix.datapack_filter_fix;

import net.minecraftforge.fml.common.Mod;

@Mod("datapack_filter_fix")
public class DatapackFilterFix {
}
