// Stand-in for FTB Library's NordTheme: the Theme with its own colours.
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.GuiGraphics;

/**
 * Draws every part as a flat fill of a fixed colour. Widgets, buttons and scroll bars pass their
 * colour through shade with the widget's state.
 */
public class NordTheme extends Theme {
    @Override
    public void drawGui(GuiGraphics g, int x, int y, int w, int h, WidgetType type) { fill(g, x, y, w, h, 0xFF2E3440); }

    @Override
    public void drawPanelBackground(GuiGraphics g, int x, int y, int w, int h) { fill(g, x, y, w, h, 0xFF3B4252); }

    @Override
    public void drawWidget(GuiGraphics g, int x, int y, int w, int h, WidgetType type) { fill(g, x, y, w, h, shade(type, 0xFF434C5E)); }

    @Override
    public void drawButton(GuiGraphics g, int x, int y, int w, int h, WidgetType type) { fill(g, x, y, w, h, shade(type, 0xFF4C566A)); }

    @Override
    public void drawTextBox(GuiGraphics g, int x, int y, int w, int h) { fill(g, x, y, w, h, 0xFF242933); }

    @Override
    public void drawScrollBar(GuiGraphics g, int x, int y, int w, int h, WidgetType type, boolean vertical) { fill(g, x, y, w, h, shade(type, 0xFF81A1C1)); }
}
