// Stand-in for LSO's RenderThirstGui: the thirst overlay, one blit.
package sfiomn.legendarysurvivaloverhaul.client.render;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RenderThirstGui {
    public static final IGuiOverlay THIRST_GUI = (graphics, width, height) -> graphics.m_280218_(RenderHealthGui.ICONS, width / 2 + 10, height - 49, 0, 9, 81, 9);
}
