// Stand-in for Minecraft's OptionsScreen: a sub-screen button and Done, back to the screen it came from.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * Only Video Settings and Done are built and no title is drawn, unlike Minecraft's screen with its
 * many option buttons.
 */
public class OptionsScreen extends Screen {
    private final Screen lastScreen;

    public OptionsScreen(Screen lastScreen) {
        super(Component.m_237113_("Options"));
        this.lastScreen = lastScreen;
    }

    @Override
    protected void m_7856_() {
        m_142416_(Button.m_253074_(Component.m_237113_("Video Settings..."), b -> Minecraft.m_91087_()
                .m_91152_(new OptionsSubScreen(this, Component.m_237113_("Video Settings"))))
                .m_252987_(f_96543_ / 2 - 155, f_96544_ / 6 + 48, 150, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Done"), b -> Minecraft.m_91087_().m_91152_(lastScreen))
                .m_252987_(f_96543_ / 2 - 100, f_96544_ / 6 + 168, 200, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
