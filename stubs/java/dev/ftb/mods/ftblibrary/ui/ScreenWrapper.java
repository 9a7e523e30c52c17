// Stand-in for FTB Library's ScreenWrapper: the screen that draws an FTB gui with a theme.
package dev.ftb.mods.ftblibrary.ui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The theme is passed in here, whereas FTB Library's wrapper takes only a BaseScreen, which
 * supplies its own theme.
 */
public class ScreenWrapper extends Screen {
    private final Panel gui;
    private final Theme theme;

    public ScreenWrapper(Panel gui, Theme theme) {
        super(Component.m_237113_(""));
        this.gui = gui;
        this.theme = theme;
    }

    public Panel getGui() { return gui; }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        gui.mouseX = mouseX;
        gui.mouseY = mouseY;
        gui.draw(graphics, theme, 0, 0, f_96543_, f_96544_);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        gui.mouseX = (int) mouseX;
        gui.mouseY = (int) mouseY;
        return gui.mousePressed(button);
    }
}
