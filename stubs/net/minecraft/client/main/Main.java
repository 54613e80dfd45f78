// Stand-in for the game client.
package net.minecraft.client.main;

import java.util.List;

import com.calretix.durabilitymod.DurabilityMod;
import com.calretix.durabilitymod.DurabilityOverlay;
import com.calretix.durabilitymod.DurabilityTracker;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Unlike the game's Main, which starts the full client, only builds the mod, fires its setup
 * events, registers its handlers and fakes frames and ticks.
 */
public class Main {
    public static void load() {
        new DurabilityMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.register(DurabilityTracker.class);
        MinecraftForge.EVENT_BUS.register(DurabilityOverlay.class);
    }

    public static List<String> frame() {
        GuiGraphics guiGraphics = new GuiGraphics();
        for (int overlay = 0; overlay < 2; overlay++) MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(guiGraphics));
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics));
        return guiGraphics.lines;
    }

    public static void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        load();
        System.out.println("sounds: " + ForgeRegistries.SOUND_EVENTS.keySet());
        Item item = (Item) Class.forName("net.minecraft.world.item." + args[0]).getConstructor().newInstance();
        Player player = new Player(new Level(true), new ItemStack(item, Integer.parseInt(args[1]), Integer.parseInt(args[2])));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player));
        do {
            System.out.println("frame:");
            frame().forEach(System.out::println);
            for (int tick = 0; tick < 10; tick++) tick();
        } while (DurabilityTracker.warningTicks > 0);
    }
}
