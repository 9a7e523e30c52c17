// Stand-in for Minecraft's FurnaceScreen: the furnace's container over the menu background.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class FurnaceScreen extends AbstractContainerScreen {
    public FurnaceScreen() { super(Component.m_237113_("Furnace"), "furnace"); }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
