// Stand-in for Pufferfish Skills' SkillsScreen: bounds 8 px inside the screen (24 at the top), the background tiled there.
package net.puffish.skillsmod.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.puffish.skillsmod.client.config.ClientBackgroundConfig;
import net.puffish.skillsmod.util.Bounds2i;

/**
 * Init must run before render, since render reads the bounds, and render maps the 16 px background
 * across them with UVs past one.
 */
public class SkillsScreen extends Screen {
    private final ClientBackgroundConfig background;
    public Bounds2i bounds;

    public SkillsScreen(ClientBackgroundConfig background) {
        super(Component.m_237115_("puffish_skills.skills"));
        this.background = background;
    }

    @Override
    protected void m_7856_() { bounds = new Bounds2i(new Bounds2i.Point(8, 24), new Bounds2i.Point(f_96543_ - 8, f_96544_ - 8)); }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        drawBackground(graphics, background);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void drawBackground(GuiGraphics graphics, ClientBackgroundConfig config) {
        int w = bounds.width(), h = bounds.height();
        graphics.m_280411_(config.texture(), bounds.min().x(), bounds.min().y(), w, h, 0, 0, w, h, 16, 16);
    }
}
