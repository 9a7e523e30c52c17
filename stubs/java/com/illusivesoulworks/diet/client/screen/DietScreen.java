// Stand-in for Diet's DietScreen: a 248 x ySize panel, its background a blit.
package com.illusivesoulworks.diet.client.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Centres the 248 by ySize panel texture. On an 854x480 screen its top-left is at 303,146.
 */
public class DietScreen extends Screen {
    private static final ResourceLocation TEXTURE = new ResourceLocation("diet", "textures/gui/gui.png");
    public int ySize = 188;

    public DietScreen() { super(Component.m_237115_("gui.diet.title")); }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void m_280273_(GuiGraphics graphics) {
        super.m_280273_(graphics);
        graphics.m_280218_(TEXTURE, (f_96543_ - 248) / 2, (f_96544_ - ySize) / 2, 0, 0, 248, ySize);
    }
}
