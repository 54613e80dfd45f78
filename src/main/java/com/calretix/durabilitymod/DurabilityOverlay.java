/*
 * Draws a fading durability warning over the client GUI from static state that DurabilityTracker
 * sets, and counts that state down once per client tick. While warningTicks is positive, each
 * render draws a box, an accent line, the text and a fill bar, centred horizontally a quarter of
 * the way down the screen.
 */
package com.calretix.durabilitymod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DurabilityMod.MODID, value = Dist.CLIENT)
public class DurabilityOverlay {

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        if (DurabilityTracker.warningTicks <= 0) return;

        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics guiGraphics = event.getGuiGraphics();
        
        int width = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();
        
        String text = DurabilityTracker.currentWarning;
        int textWidth = mc.f_91062_.m_92895_(text);
        int x = (width - textWidth) / 2;
        int y = height / 4;

        // Fade out effect
        float alpha = Math.min(1.0f, DurabilityTracker.warningTicks / 20.0f);
        // Alpha fills the top byte of the ARGB colours below. It stays full until 20 ticks remain
        // and then fades: 10 ticks gives 0.5, which becomes 127 << 24.
        int alphaInt = (int)(alpha * 255) << 24;

        // Render with a sleek background box
        int bgColor = DurabilityTracker.isCritical ? (alphaInt | 0x660000) : (alphaInt | 0x000000);
        int borderColor = DurabilityTracker.isCritical ? (alphaInt | 0xFF0000) : (alphaInt | 0x55FFFF);
        
        // Background box and accent line under it
        guiGraphics.m_280509_(x - 10, y - 10, x + textWidth + 10, y + 20, bgColor);
        // Drawn after the box, this strip covers the box's bottom two rows in the accent colour.
        guiGraphics.m_280509_(x - 10, y + 18, x + textWidth + 10, y + 20, borderColor);
        
        guiGraphics.m_280056_(mc.f_91062_, text, x, y, 0xFFFFFF | alphaInt, true);
        
        // Render a tiny durability bar
        int barWidth = textWidth + 20;
        int barX = x - 10;
        int barY = y + 22;
        guiGraphics.m_280509_(barX, barY, barX + barWidth, barY + 2, alphaInt | 0x333333);
        int fillColor = DurabilityTracker.isCritical ? (alphaInt | 0xFF0000) : (alphaInt | 0x55FF55);
        // Text 100 wide gives a 120-pixel bar, and at 15 percent the fill is 18 pixels.
        guiGraphics.m_280509_(barX, barY, barX + (int)(barWidth * DurabilityTracker.currentDurabilityPercent), barY + 2, fillColor);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase counts, so the countdown drops once per client tick.
        if (event.phase == TickEvent.Phase.END) {
            DurabilityTracker.tick();
        }
    }
}
