/*
 * Declares four sound events under the mod's id through a DeferredRegister, which creates them
 * only when the registry fires.
 */
package com.calretix.durabilitymod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, DurabilityMod.MODID);

    public static final RegistryObject<SoundEvent> PLEASANT_EMERALD = registerSound("pleasant_emerald");
    public static final RegistryObject<SoundEvent> ROUGHER_1 = registerSound("rougher_1");
    public static final RegistryObject<SoundEvent> ROUGHER_2 = registerSound("rougher_2");
    public static final RegistryObject<SoundEvent> URGENT_FIX = registerSound("urgent_fix");

    /**
     * The supplier defers building each SoundEvent, whose id is the mod id plus the given name.
     */
    private static RegistryObject<SoundEvent> registerSound(final String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(DurabilityMod.MODID, name)));
    }

    /**
     * Must be called with the event bus before registration runs, or the four RegistryObjects
     * never get values.
     */
    public static void register(final IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
