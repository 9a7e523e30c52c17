// Stand-in for Minecraft's CreativeModeInventoryScreen: the creative item tab over the menu background, and Forge's page arrows.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class CreativeModeInventoryScreen extends AbstractContainerScreen {
    public CreativeModeInventoryScreen() {
        super(Component.m_237113_("Creative"), "creative_inventory/tab_items");
        f_97726_ = 195;
        f_97727_ = 136;
    }

    /** Forge's tab page arrows, 20 px wide. */
    @Override
    protected void m_7856_() {
        super.m_7856_();
        m_142416_(Button.m_253074_(Component.m_237113_("<"), b -> {}).m_252987_(f_97735_, f_97736_ - 50, 20, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_(">"), b -> {}).m_252987_(f_97735_ + f_97726_ - 20, f_97736_ - 50, 20, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
