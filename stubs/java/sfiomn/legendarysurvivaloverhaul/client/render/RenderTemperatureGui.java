// Stand-in for LSO's RenderTemperatureGui: the temperature and cold food bar overlays, a blit each.
package sfiomn.legendarysurvivaloverhaul.client.render;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RenderTemperatureGui {
    public static final IGuiOverlay TEMPERATURE_GUI = (graphics, width, height) -> graphics.m_280218_(RenderHealthGui.ICONS, width / 2 - 8, height - 52, 0, 18, 16, 16);
    public static final IGuiOverlay FOOD_BAR_COLD_EFFECT_GUI = (graphics, width, height) -> graphics.m_280218_(RenderHealthGui.ICONS, width / 2 + 10, height - 39, 0, 34, 81, 9);
}
