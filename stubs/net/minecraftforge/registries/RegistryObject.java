// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(IForgeRegistry<T> registry, ResourceLocation id) {
    /**
     * Gives null before registration; Forge's throws.
     */
    public T get() { return registry.get(id); }
}
