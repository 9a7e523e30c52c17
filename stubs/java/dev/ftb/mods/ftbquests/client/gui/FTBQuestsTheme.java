// Stand-in for FTB Quests' FTBQuestsTheme: the quest screen's Theme, with its own colours.
package dev.ftb.mods.ftbquests.client.gui;

import dev.ftb.mods.ftblibrary.ui.Theme;
import dev.ftb.mods.ftblibrary.ui.WidgetType;

import net.minecraft.client.gui.GuiGraphics;

/**
 * Colours are fixed here, whereas FTB Quests' theme reads its colours from the theme properties it
 * loads.
 */
public class FTBQuestsTheme extends Theme {
    @Override
    public void drawGui(GuiGraphics g, int x, int y, int w, int h, WidgetType type) { fill(g, x, y, w, h, 0xFF1F1F1F); }

    @Override
    public void drawPanelBackground(GuiGraphics g, int x, int y, int w, int h) { fill(g, x, y, w, h, 0xFF2B2B2B); }

    @Override
    public void drawContextMenuBackground(GuiGraphics g, int x, int y, int w, int h) { fill(g, x, y, w, h, 0xFF131313); }

    @Override
    public void drawTextBox(GuiGraphics g, int x, int y, int w, int h) { fill(g, x, y, w, h, 0xFF0A0A0A); }

    @Override
    public void drawButton(GuiGraphics g, int x, int y, int w, int h, WidgetType type) { fill(g, x, y, w, h, shade(type, 0xFF474747)); }

    @Override
    public void drawScrollBarBackground(GuiGraphics g, int x, int y, int w, int h, WidgetType type) { fill(g, x, y, w, h, 0xFF333333); }

    @Override
    public void drawScrollBar(GuiGraphics g, int x, int y, int w, int h, WidgetType type, boolean vertical) { fill(g, x, y, w, h, shade(type, 0xFF7A7A7A)); }
}
