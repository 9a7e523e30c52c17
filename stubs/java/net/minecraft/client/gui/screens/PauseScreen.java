// Stand-in for Minecraft's PauseScreen: the game menu's background, title and buttons.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's menu, the advancement, statistics and feedback buttons are absent, and Save
 * and Quit only shows the saving message, without disconnecting or reaching the title screen.
 */
public class PauseScreen extends Screen {
    public PauseScreen() { super(Component.m_237113_("Game Menu")); }

    @Override
    protected void m_7856_() {
        int x = f_96543_ / 2 - 102, y = f_96544_ / 4 + 8;
        m_142416_(Button.m_253074_(Component.m_237113_("Back to Game"), b -> m_7379_()).m_252987_(x, y + 16, 204, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Options..."), b -> Minecraft.m_91087_()
                .m_91152_(new OptionsScreen(this))).m_252987_(x, y + 88, 98, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Open to LAN"), b -> {}).m_252987_(x + 106, y + 88, 98, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Save and Quit to Title"), b -> Minecraft.m_91087_()
                .m_91152_(new GenericDirtMessageScreen(Component.m_237113_("Saving world")))).m_252987_(x, y + 112, 204, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        graphics.m_280614_(f_96547_, title, (f_96543_ - f_96547_.m_92852_(title)) / 2, 40, 0xFFFFFF, true);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
