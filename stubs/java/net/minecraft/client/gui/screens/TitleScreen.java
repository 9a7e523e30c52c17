// Stand-in for Minecraft's TitleScreen: the panorama's overlay (the panorama itself is not drawn) and the main menu's buttons.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Only the overlay and buttons are drawn, without Minecraft's logo, splash or version text, and
 * each button but Options does nothing, Quit Game included.
 */
public class TitleScreen extends Screen {
    private static final ResourceLocation PANORAMA_OVERLAY = new ResourceLocation("minecraft", "textures/gui/title/background/panorama_overlay.png");

    public TitleScreen() { super(Component.m_237113_("Title Screen")); }

    @Override
    protected void m_7856_() {
        int x = f_96543_ / 2 - 100, y = f_96544_ / 4 + 48;
        m_142416_(Button.m_253074_(Component.m_237113_("Singleplayer"), b -> {}).m_252987_(x, y, 200, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Multiplayer"), b -> {}).m_252987_(x, y + 24, 200, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Mods"), b -> {}).m_252987_(x, y + 48, 200, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Options..."), b -> Minecraft.m_91087_()
                .m_91152_(new OptionsScreen(this))).m_252987_(x, y + 84, 98, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Quit Game"), b -> {}).m_252987_(x + 102, y + 84, 98, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280411_(PANORAMA_OVERLAY, 0, 0, f_96543_, f_96544_, 0, 0, 16, 128, 16, 128);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
