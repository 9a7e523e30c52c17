// Stand-in for Minecraft's DeathScreen: the red gradient backdrop, the title and two buttons.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * Unlike Minecraft's death screen, the title is not drawn at double size and no death cause or
 * score line appears.
 */
public class DeathScreen extends Screen {
    public DeathScreen() { super(Component.m_237113_("You Died!")); }

    @Override
    protected void m_7856_() {
        m_142416_(Button.m_253074_(Component.m_237113_("Respawn"), b -> m_7379_())
                .m_252987_(f_96543_ / 2 - 100, f_96544_ / 4 + 72, 200, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Title Screen"), b -> {})
                .m_252987_(f_96543_ / 2 - 100, f_96544_ / 4 + 96, 200, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.m_280024_(0, 0, f_96543_, f_96544_, 0x60500000, 0xA0803030);
        graphics.m_280614_(f_96547_, title, (f_96543_ - f_96547_.m_92852_(title)) / 2, 60, 0xFFFFFF, true);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
