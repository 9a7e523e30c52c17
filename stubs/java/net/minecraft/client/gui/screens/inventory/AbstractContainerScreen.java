// Stand-in for Minecraft's AbstractContainerScreen: a centred image with its own background, widgets and labels.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * No slots, items, slot highlight or tooltips are drawn, unlike Minecraft's container screen; only
 * the background texture, the widgets and the two labels appear.
 */
public class AbstractContainerScreen extends Screen {
    /** imageWidth, imageHeight, leftPos, topPos */
    public int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;

    private final ResourceLocation texture;

    protected AbstractContainerScreen(Component title, String texture) {
        super(title);
        this.texture = new ResourceLocation("minecraft", "textures/gui/container/" + texture + ".png");
    }

    @Override
    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    /** renderBg: the container's texture */
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280218_(texture, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(f_97735_, f_97736_, 0);
        m_280003_(graphics, mouseX, mouseY);
        graphics.m_280168_().m_85849_();
    }

    /** renderLabels */
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, title, 8, 6, 0x404040, false);
        graphics.m_280614_(f_96547_, Component.m_237113_("Inventory"), 8, f_97727_ - 94, 0x404040, false);
    }
}
