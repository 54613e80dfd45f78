// Stand-in for the game's font: 6 pixels a character, none for § codes.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) { return 6 * text.replaceAll("§.", "").length(); }
}
