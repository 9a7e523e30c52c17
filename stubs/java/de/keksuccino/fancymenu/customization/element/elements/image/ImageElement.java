// Stand-in for FancyMenu's ImageElement: an identifier, absolute bounds and an image it blits.
package de.keksuccino.fancymenu.customization.element.elements.image;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.resources.ResourceLocation;

/**
 * Absolute bounds are plain fields here, whereas FancyMenu's element derives them from its anchor
 * point and offsets.
 */
public class ImageElement implements Renderable {
    public String instanceIdentifier;
    public ResourceLocation texture;
    public int x, y, width, height;

    public String getInstanceIdentifier() { return instanceIdentifier; }

    public int getAbsoluteX() { return x; }

    public int getAbsoluteY() { return y; }

    public int getAbsoluteWidth() { return width; }

    public int getAbsoluteHeight() { return height; }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (texture != null) graphics.m_280411_(texture, x, y, width, height, 0, 0, 1, 1, 1, 1);
    }
}
