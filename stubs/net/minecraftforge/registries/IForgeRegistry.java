// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;

import net.minecraft.resources.ResourceLocation;

/**
 * A plain, never-frozen map, unlike Forge's registries.
 */
public class IForgeRegistry<V> extends LinkedHashMap<ResourceLocation, V> {
}
