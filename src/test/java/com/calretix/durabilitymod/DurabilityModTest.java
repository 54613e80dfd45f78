/*
 * Drives the mod through the stub game: Main.load builds it once for all tests, then each test
 * posts Forge events for a made-up player and reads DurabilityTracker's static fields or the draw
 * log from Main.frame. Those fields carry over between tests, so tests set what they check, such
 * as warningTicks or currentWarning, before posting events.
 */
package com.calretix.durabilitymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DurabilityModTest {
    @BeforeAll
    static void load() { Main.load(); }

    /**
     * Level(true) makes the player client side; the stack takes the max damage, then the current
     * damage.
     */
    private static Player holding(Item item, int maxDamage, int damage) { return new Player(new Level(true), new ItemStack(item, maxDamage, damage)); }

    private static void use(Player player) { MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player)); }

    private static String warningFor(Item item, int damage) {
        // Cleared first so that a use which sets no warning returns the empty string instead of
        // text left by an earlier test.
        DurabilityTracker.currentWarning = "";
        use(holding(item, 1000, damage));
        return DurabilityTracker.currentWarning;
    }

    @Test
    void loadingRegistersTheSounds() {
        ForgeRegistries.SOUND_EVENTS.forEach((id, sound) -> assertEquals(SoundEvent.m_262824_(id), sound));
        // The keys print in registration order, since the stub registry keeps insertion order.
        assertEquals("[durabilitymod:pleasant_emerald, durabilitymod:rougher_1, durabilitymod:rougher_2, durabilitymod:urgent_fix]",
                ForgeRegistries.SOUND_EVENTS.keySet().toString());
    }

    @Test
    void toolUseSetsTheWarning() {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(holding(new AxeItem(), 100, 70)));
        assertEquals("§e40% - Your axe feels pain, fix it!", DurabilityTracker.currentWarning);
        assertEquals(100, DurabilityTracker.warningTicks);
        assertFalse(DurabilityTracker.isCritical);
    }

    @Test
    void overlayDrawsTheWarningFading() {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(holding(new AxeItem(), 100, 95)));
        DurabilityTracker.warningTicks = 10;
        // The text is 43 visible characters at 6 pixels each in the stub font, so 258 wide; with
        // 10 on each side the box spans 74 to 352 in the 427-wide window, and the red bar's 13
        // pixels are about 5% of that 278 width.
        assertEquals(List.of("fill 74,50 352,80 7f660000", "fill 74,78 352,80 7fff0000", "text 84,60 7fffffff §c§lBE CAREFUL! Only 5 durability left! FIX IT!",
                "fill 74,82 352,84 7f333333", "fill 74,82 87,84 7fff0000"), Main.frame());
    }

    @Test
    void tickCountsDownAndZeroDrawsNothing() {
        DurabilityTracker.warningTicks = 2;
        // Each call posts both tick phases, yet the count drops by only one.
        Main.tick();
        assertEquals(1, DurabilityTracker.warningTicks);
        Main.tick();
        assertEquals(List.of(), Main.frame());
    }

    @Test
    void tierBoundsAndMessages() {
        // From these cases, 201 of 1000 left still gets the 40% tier, 200 drops to the 20% tier, 5
        // is critical and 401 gets no warning.
        assertEquals("§e40% - Your instrument feels pain, fix it!", warningFor(new Item(), 799));
        assertEquals("§620% - Your axe is about to break, it needs fixing!", warningFor(new AxeItem(), 800));
        assertEquals("§c§lBE CAREFUL! Only 5 durability left! FIX IT!", warningFor(new AxeItem(), 995));
        assertEquals("", warningFor(new AxeItem(), 599));
        assertFalse(DurabilityTracker.isCritical);
        assertEquals(40, DurabilityTracker.warningTicks);
    }

    @Test
    void tierShowsOncePerTool() {
        Item axe = new AxeItem();
        for (int damage : new int[] {70, 95}) {
            use(holding(axe, 100, damage));
            DurabilityTracker.warningTicks = 7;
            // A server sync hands over a new stack of the same tool.
            use(holding(axe, 100, damage));
            // At 70 damage, the same item's new stack leaves the set 7 alone, so the tier is not
            // shown twice; at 95, critical, the repeat use resets the count to 40.
            assertEquals(damage == 70 ? 7 : 40, DurabilityTracker.warningTicks);
        }
    }

    @Test
    void serverAndUndamageableChangeNothing() {
        warningFor(new AxeItem(), 995);
        // A server-side level and a zero max damage each leave the critical state from the 995
        // case as it was.
        use(new Player(new Level(false), new ItemStack(new AxeItem(), 100, 70)));
        use(holding(new Item(), 0, 0));
        assertEquals(40, DurabilityTracker.warningTicks);
        assertTrue(DurabilityTracker.isCritical);
    }
}
