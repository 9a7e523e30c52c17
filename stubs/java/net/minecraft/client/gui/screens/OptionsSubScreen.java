// Stand-in for Minecraft's OptionsSubScreen: one page of options, its list drawing its own darkened dirt, with Done, back to the options screen.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * Escape closes to no screen here, since onClose is not overridden; Minecraft's returns to the
 * last screen and saves the options.
 */
public class OptionsSubScreen extends Screen {
    private final Screen lastScreen;

    public OptionsSubScreen(Screen lastScreen, Component title) {
        super(title);
        this.lastScreen = lastScreen;
    }

    @Override
    protected void m_7856_() {
        m_142416_(Button.m_253074_(Component.m_237113_("Done"), b -> Minecraft.m_91087_().m_91152_(lastScreen))
                .m_252987_(f_96543_ / 2 - 100, f_96544_ - 27, 200, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        RenderSystem.setShaderColor(0.125F, 0.125F, 0.125F, 1F);
        graphics.m_280411_(BACKGROUND, 0, 32, f_96543_, f_96544_ - 64, f_96543_, f_96544_ - 32, f_96543_, f_96544_ - 64, 32, 32);
        RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
