// Stand-in for LSO's BodyHealthScreen: a 176x183 panel at leftPos/topPos, its background a blit.
package sfiomn.legendarysurvivaloverhaul.client.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Centres a fixed 176x183 panel using f_96543_ and f_96544_, and draws only its background texture
 * over the default background.
 */
public class BodyHealthScreen extends Screen {
    private static final ResourceLocation TEXTURE = new ResourceLocation("legendarysurvivaloverhaul", "textures/gui/body_health_screen.png");
    public int leftPos, topPos;

    public BodyHealthScreen() { super(Component.m_237115_("screen.legendarysurvivaloverhaul.body_health")); }

    @Override
    protected void m_7856_() {
        leftPos = (f_96543_ - 176) / 2;
        topPos = (f_96544_ - 183) / 2;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_280273_(GuiGraphics graphics) {
        super.m_280273_(graphics);
        graphics.m_280218_(TEXTURE, leftPos, topPos, 0, 0, 176, 183);
    }
}
