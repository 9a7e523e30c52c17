// Stand-in for FTB Library's Panel: a part of an FTB gui; the root panel is the gui.
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.GuiGraphics;

public class Panel {
    public final Panel parent;

    public Panel(Panel parent) { this.parent = parent; }

    public Panel getGui() { return parent == null ? this : parent.getGui(); }

    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {}
}
