// Stand-in for the starter-kit mod's kit choice screen: arrows between kits and the button that takes one.
package com.natamus.starterkit_common_forge;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The three buttons form a 260 px row centred on the screen, 40 px above its bottom. Only the
 * middle button acts, and it closes the screen.
 */
public class StarterKitScreen extends Screen {
    public StarterKitScreen() { super(Component.m_237113_("Starter Kit")); }

    @Override
    protected void m_7856_() {
        int x = f_96543_ / 2, y = f_96544_ - 40;
        m_142416_(Button.m_253074_(Component.m_237113_("<"), b -> {}).m_252987_(x - 130, y, 20, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Choose Starter Kit"), b -> m_7379_()).m_252987_(x - 100, y, 200, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_(">"), b -> {}).m_252987_(x + 110, y, 20, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
