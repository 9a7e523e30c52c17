// Stand-in for FTB Teams' MyTeamScreen, ChatPanel and ChatBox: Color4I backgrounds and 1-px strips.
package dev.ftb.mods.ftbteams.client.gui;

import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.Theme;

import net.minecraft.client.gui.GuiGraphics;

/**
 * This extends Panel here, whereas FTB Teams' screen is a BaseScreen, and ChatBox here is no
 * widget but only draws a text box through the theme.
 */
public class MyTeamScreen extends Panel {
    private static final Color4I BACK = new Color4I(0xFF2E3440), LINE = new Color4I(0xFF4C566A);
    public final ChatPanel chatPanel = new ChatPanel(this);
    public final ChatBox chatBox = new ChatBox();

    public MyTeamScreen() { super(null); }

    @Override
    public void draw(GuiGraphics g, Theme theme, int x, int y, int w, int h) {
        drawBackground(g, theme, x, y, w, h);
        chatPanel.draw(g, theme, x + w / 2, y + 21, w / 2, h - 43);
        chatBox.drawTextBox(g, theme, x + w / 2 + 2, y + h - 20, w / 2 - 4, 18);
    }

    public void drawBackground(GuiGraphics g, Theme theme, int x, int y, int w, int h) {
        BACK.draw(g, x, y, w, h);
        LINE.draw(g, x, y + 20, w, 1);
    }

    public static class ChatPanel extends Panel {
        public ChatPanel(Panel parent) { super(parent); }

        @Override
        public void draw(GuiGraphics g, Theme theme, int x, int y, int w, int h) { drawBackground(g, theme, x, y, w, h); }

        public void drawBackground(GuiGraphics g, Theme theme, int x, int y, int w, int h) {
            BACK.draw(g, x, y, w, h);
            LINE.draw(g, x, y, 1, h);
        }
    }

    public static class ChatBox {
        public void drawTextBox(GuiGraphics g, Theme theme, int x, int y, int w, int h) { theme.drawTextBox(g, x, y, w, h); }
    }
}
