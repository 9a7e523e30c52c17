// Stand-in for FTB Library's Color4I: an ARGB colour, drawn as a fill.
package dev.ftb.mods.ftblibrary.icon;

import net.minecraft.client.gui.GuiGraphics;

public class Color4I extends Icon {
    public final int argb;

    public Color4I(int argb) { this.argb = argb; }

    @Override
    public void draw(GuiGraphics graphics, int x, int y, int w, int h) {
        graphics.m_280509_(x, y, x + w, y + h, argb);
    }
}
