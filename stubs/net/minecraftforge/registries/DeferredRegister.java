// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(IForgeRegistry<T> registry, String modid, Map<ResourceLocation, Supplier<? extends T>> suppliers) {
    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        ResourceLocation id = new ResourceLocation(modid, name);
        // A repeated name overwrites the earlier one here; Forge's throws.
        suppliers.put(id, supplier);
        return new RegistryObject<>(registry, id);
    }

    public void register(IEventBus eventBus) {
        // Runs on every RegisterEvent, not only this registry's.
        eventBus.addListener((RegisterEvent event) -> suppliers.forEach((id, supplier) -> registry.put(id, supplier.get())));
    }
}
