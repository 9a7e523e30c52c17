// Stand-in for FTB Library's Panel: a part of an FTB gui; the root panel is the gui.
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.GuiGraphics;

public class Panel {
    public final Panel parent;
    /** The mouse over the gui, kept by the screen that shows it. */
    public int mouseX, mouseY;

    public Panel(Panel parent) { this.parent = parent; }

    public Panel getGui() { return parent == null ? this : parent.getGui(); }

    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {}

    public boolean mousePressed(int button) { return false; }
}
