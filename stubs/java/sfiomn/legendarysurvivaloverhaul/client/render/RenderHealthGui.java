// Stand-in for LSO's RenderHealthGui: the health overlay, one blit.
package sfiomn.legendarysurvivaloverhaul.client.render;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * Draws one fixed texture region, ignoring player state.
 */
public class RenderHealthGui {
    static final ResourceLocation ICONS = new ResourceLocation("legendarysurvivaloverhaul", "textures/gui/overlay.png");
    public static final IGuiOverlay HEALTH_GUI = (graphics, width, height) -> graphics.m_280218_(ICONS, width / 2 - 91, height - 39, 0, 0, 81, 9);
}
