// Stand-in for FTB Library's Button: a widget drawn as the theme's button.
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.GuiGraphics;

public class Button extends Widget {
    public Button(Panel parent) { super(parent); }

    @Override
    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) { theme.drawButton(graphics, x, y, w, h, getWidgetType(x, y)); }
}
