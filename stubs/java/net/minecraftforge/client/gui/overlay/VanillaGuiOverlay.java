// Stand-in for Forge's VanillaGuiOverlay: the stock HUD overlays, each drawn as one blit of the icons texture.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/**
 * Lists six of Forge's stock overlays; Forge's enum has more, such as the hotbar.
 */
public enum VanillaGuiOverlay {
    CROSSHAIR("crosshair", 0, 0, 15),
    PLAYER_HEALTH("player_health", 16, 0, 81),
    ARMOR_LEVEL("armor_level", 16, 9, 81),
    FOOD_LEVEL("food_level", 16, 27, 81),
    AIR_LEVEL("air_level", 16, 18, 81),
    EXPERIENCE_BAR("experience_bar", 0, 64, 182);

    private final NamedGuiOverlay type;

    VanillaGuiOverlay(String id, int u, int v, int width) {
        ResourceLocation icons = new ResourceLocation("minecraft", "textures/gui/icons.png");
        type = new NamedGuiOverlay(new ResourceLocation("minecraft", id),
                (graphics, screenWidth, screenHeight) -> graphics.m_280218_(icons, screenWidth / 2 - 91, screenHeight - 39 - v / 9, u, v, width, 9));
    }

    public ResourceLocation id() { return type.id(); }

    public NamedGuiOverlay type() { return type; }
}
