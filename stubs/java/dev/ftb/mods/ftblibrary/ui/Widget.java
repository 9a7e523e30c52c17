// Stand-in for FTB Library's Widget: a box in its panel, drawn through the theme in its state.
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.GuiGraphics;

public class Widget {
    public final Panel parent;
    public int posX, posY, width, height;
    public boolean enabled = true;

    public Widget(Panel parent) { this.parent = parent; }

    public Widget setPosAndSize(int x, int y, int w, int h) {
        posX = x;
        posY = y;
        width = w;
        height = h;
        return this;
    }

    /** Disabled, else whether the gui's mouse is over the widget drawn at x,y. */
    public WidgetType getWidgetType(int x, int y) {
        Panel gui = parent.getGui();
        if (!enabled) return WidgetType.DISABLED;
        return gui.mouseX >= x && gui.mouseY >= y && gui.mouseX < x + width && gui.mouseY < y + height ? WidgetType.MOUSE_OVER : WidgetType.NORMAL;
    }

    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) { theme.drawWidget(graphics, x, y, w, h, getWidgetType(x, y)); }
}
