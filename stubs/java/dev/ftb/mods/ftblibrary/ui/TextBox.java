// Stand-in for FTB Library's TextBox: a widget drawn as the theme's text box.
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.GuiGraphics;

public class TextBox extends Widget {
    public TextBox(Panel parent) { super(parent); }

    @Override
    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) { theme.drawTextBox(graphics, x, y, w, h); }
}
