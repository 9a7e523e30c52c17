// Stand-in for FTB Library's Theme: each widget kind as a plain fill, lighter hovered, darker disabled.
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.GuiGraphics;

/**
 * Every widget kind here is a flat colour fill, whereas FTB Library's Theme draws most of them
 * from its GUI textures.
 */
public class Theme {
    protected static void fill(GuiGraphics g, int x, int y, int w, int h, int argb) { g.m_280509_(x, y, x + w, y + h, argb); }

    protected static int shade(WidgetType type, int argb) {
        return type == WidgetType.MOUSE_OVER ? argb + 0x202020 : type == WidgetType.DISABLED ? argb - 0x303030 : argb;
    }

    public void drawGui(GuiGraphics g, int x, int y, int w, int h, WidgetType type) { fill(g, x, y, w, h, 0xFFC6C6C6); }

    public void drawPanelBackground(GuiGraphics g, int x, int y, int w, int h) { fill(g, x, y, w, h, 0xFF8B8B8B); }

    public void drawContextMenuBackground(GuiGraphics g, int x, int y, int w, int h) { fill(g, x, y, w, h, 0xFF373737); }

    public void drawWidget(GuiGraphics g, int x, int y, int w, int h, WidgetType type) { fill(g, x, y, w, h, shade(type, 0xFF6F6F6F)); }

    public void drawSlot(GuiGraphics g, int x, int y, int w, int h, WidgetType type) { fill(g, x, y, w, h, shade(type, 0xFF8B8B8B)); }

    public void drawScrollBarBackground(GuiGraphics g, int x, int y, int w, int h, WidgetType type) { fill(g, x, y, w, h, 0xFF555555); }

    public void drawButton(GuiGraphics g, int x, int y, int w, int h, WidgetType type) { fill(g, x, y, w, h, shade(type, 0xFF6F6F6F)); }

    public void drawTextBox(GuiGraphics g, int x, int y, int w, int h) { fill(g, x, y, w, h, 0xFF000000); }

    public void drawScrollBar(GuiGraphics g, int x, int y, int w, int h, WidgetType type, boolean vertical) { fill(g, x, y, w, h, shade(type, 0xFFA0A0A0)); }
}
