/*
 * Sets up the mod on load: the constructor gives the sound registry the mod event bus so its sound
 * entries get registered, then adds a client-setup listener whose body is empty.
 */
package com.calretix.durabilitymod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(DurabilityMod.MODID)
public class DurabilityMod {
    public static final String MODID = "durabilitymod";

    public DurabilityMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        SoundRegistry.register(modEventBus);
        modEventBus.addListener(this::setupClient);
    }

    private void setupClient(final FMLClientSetupEvent event) {
    }
}
