// Stand-in for the game's client.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;

public class Minecraft {
    private static final Minecraft CLIENT = new Minecraft();
    public final Font f_91062_ = new Font();

    public static Minecraft m_91087_() { return CLIENT; }

    /**
     * Gives a fresh Window each call, unlike the game's single window.
     */
    public Window m_91268_() { return new Window(); }
}
