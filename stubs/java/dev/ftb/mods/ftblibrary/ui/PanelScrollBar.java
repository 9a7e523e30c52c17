// Stand-in for FTB Library's PanelScrollBar: a vertical track, and the bar placed along it by value (0 to 1).
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.GuiGraphics;

public class PanelScrollBar extends Widget {
    public int barSize = 10;
    public double value;

    public PanelScrollBar(Panel parent) { super(parent); }

    @Override
    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        WidgetType type = getWidgetType(x, y);
        theme.drawScrollBarBackground(graphics, x, y, w, h, type);
        theme.drawScrollBar(graphics, x, y + (int) Math.round((h - barSize) * value), w, barSize, type, true);
    }
}
