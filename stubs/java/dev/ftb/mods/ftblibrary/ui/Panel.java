// Stand-in for FTB Library's Panel: a widget holding widgets; the root panel is the gui, and holds the mouse.
package dev.ftb.mods.ftblibrary.ui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;

public class Panel extends Widget {
    public final List<Widget> widgets = new ArrayList<>();
    public int mouseX, mouseY;

    public Panel(Panel parent) { super(parent); }

    public Panel getGui() { return parent == null ? this : parent.getGui(); }

    /** The gui's background is the theme's gui, a panel's its panel background; then each widget in place. */
    @Override
    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        if (parent == null) theme.drawGui(graphics, x, y, w, h, WidgetType.NORMAL);
        else theme.drawPanelBackground(graphics, x, y, w, h);
        for (Widget widget : widgets) widget.draw(graphics, theme, x + widget.posX, y + widget.posY, widget.width, widget.height);
    }

    public boolean mousePressed(int button) { return false; }
}
