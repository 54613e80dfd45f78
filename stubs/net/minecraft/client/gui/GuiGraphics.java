// Stand-in for the game's GuiGraphics: keeps draw calls as text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();

    public void m_280509_(int x1, int y1, int x2, int y2, int colour) {
        lines.add(String.format("fill %d,%d %d,%d %08x", x1, y1, x2, y2, colour));
    }

    /**
     * Unlike the game's GuiGraphics, draws nothing, only logs the call, and ignores shadow.
     */
    public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        lines.add(String.format("text %d,%d %08x %s", x, y, colour, text));
        return x + font.m_92895_(text);
    }
}
