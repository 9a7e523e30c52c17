// Stand-in for Minecraft's InventoryScreen: the player's inventory over the menu background.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

/**
 * The player argument is ignored: no player model or recipe book, unlike Minecraft's.
 */
public class InventoryScreen extends AbstractContainerScreen {
    public InventoryScreen(LocalPlayer player) { super(Component.m_237113_("Crafting"), "inventory"); }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
