// Stand-in for Minecraft's Style: the font and boldness of a text, printed with every text line.
package net.minecraft.network.chat;

import net.minecraft.resources.ResourceLocation;

public final class Style {
    public static final Style f_131099_ = new Style(null, false);
    private final ResourceLocation font;
    private final boolean bold;

    private Style(ResourceLocation font, boolean bold) {
        this.font = font;
        this.bold = bold;
    }

    /** withFont */
    public Style m_131150_(ResourceLocation font) { return new Style(font, bold); }

    /** withBold */
    public Style m_131136_(Boolean bold) { return new Style(font, bold); }

    @Override
    public String toString() {
        return (font == null ? "" : " font " + font) + (bold ? " bold" : "");
    }
}
