/*
 * Checks the main-hand item whenever the player clicks a block or uses an item, and sets the
 * static warning state that DurabilityOverlay draws. checkDurability computes the remaining
 * fraction and picks a tier of 40, 20 or critical 10. It restarts the countdown when that tier
 * differs from the one recorded for the item, and always when critical. tick counts the countdown
 * down once per client tick.
 */
package com.calretix.durabilitymod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DurabilityMod.MODID, value = Dist.CLIENT)
public class DurabilityTracker {
    /**
     * This holds the last warning tier shown for each tool item's hash, which stays the same when
     * the server replaces the stack, so the 40 and 20 tiers fire once per tool until the tier changes.
     */
    private static final Map<Integer, Integer> lastReportedThreshold = new HashMap<>();
    public static String currentWarning = "";
    public static int warningTicks = 0;
    public static float currentDurabilityPercent = 1.0f;
    public static boolean isCritical = false;

    @SubscribeEvent
    public static void onToolUse(PlayerInteractEvent.LeftClickBlock event) { checkDurability(event.getEntity()); }

    @SubscribeEvent
    public static void onToolUse(PlayerInteractEvent.RightClickBlock event) { checkDurability(event.getEntity()); }

    @SubscribeEvent
    public static void onToolUse(PlayerInteractEvent.RightClickItem event) { checkDurability(event.getEntity()); }

    public static void checkDurability(Player player) {
        if (player == null || !player.m_9236_().f_46443_) return;

        ItemStack stack = player.m_21205_();
        if (stack.m_41619_() || !stack.m_41763_()) return;

        int maxDamage = stack.m_41776_();
        int currentDamage = stack.m_41773_();
        int remaining = maxDamage - currentDamage;
        // With max 250 and 200 damage, 50 remain, which is 20 percent and the 20 tier. The
        // fraction is stored before any tier check, so the bar follows every use even when no
        // warning restarts.
        float percentRemaining = (float) remaining / maxDamage * 100f;
        currentDurabilityPercent = percentRemaining / 100f;

        String toolTypeName = getToolTypeName(stack.m_41720_());
        String message = "";
        boolean shouldWarn = false;
        int currentTierKey = -1;
        // The tiers do not overlap. At exactly 0 percent, or above 40 percent, no tier matches and
        // nothing warns.
        boolean triggerCritical = false;
        
        // Any use left up to 10 percent is critical: 2 of 250 is 0.8 percent.
        if (percentRemaining <= 10f && percentRemaining > 0f) {
            message = "§c§lBE CAREFUL! Only " + remaining + " durability left! FIX IT!";
            shouldWarn = true;
            currentTierKey = 10;
            triggerCritical = true;
        } else if (percentRemaining <= 20f && percentRemaining > 10f) {
            message = "§620% - Your " + toolTypeName + " is about to break, it needs fixing!";
            shouldWarn = true;
            currentTierKey = 20;
        } else if (percentRemaining <= 40f && percentRemaining > 20f) {
            message = "§e40% - Your " + toolTypeName + " feels pain, fix it!";
            shouldWarn = true;
            currentTierKey = 40;
        }

        if (shouldWarn) {
            // The key is the Item's hash, so every stack of the same item shares one recorded
            // tier.
            int toolId = stack.m_41720_().hashCode();
            // Critical warnings restart on every use; the others restart only when this tool's
            // tier differs from the last one recorded.
            if (!lastReportedThreshold.containsKey(toolId) || lastReportedThreshold.get(toolId) != currentTierKey || triggerCritical) {
                currentWarning = message;
                // Critical warnings last 40 ticks and the others 100. Both fade over their last 20
                // ticks in the overlay.
                warningTicks = triggerCritical ? 40 : 100; 
                isCritical = triggerCritical;
                // Entries are only overwritten, never removed, so an item that drops back into its
                // recorded tier after rising above 40 percent shows nothing.
                lastReportedThreshold.put(toolId, currentTierKey);
            }
        } else {
            // Only the critical flag resets here. A running warning keeps its text and countdown
            // but draws in the non-critical colours.
            isCritical = false;
        }
    }

    private static String getToolTypeName(Item item) {
        if (item instanceof PickaxeItem) return "pickaxe";
        if (item instanceof AxeItem) return "axe";
        if (item instanceof ShovelItem) return "shovel";
        if (item instanceof HoeItem) return "hoe";
        if (item instanceof SwordItem) return "sword";
        // Fallback name for any other damageable item, used only in the 20 and 40 messages.
        return "instrument";
    }

    public static void tick() {
        // The count stops at zero, which the overlay reads as nothing to show.
        if (warningTicks > 0) warningTicks--;
    }
}
