// Stand-in for Minecraft's AbstractButton: bounds, label, active and hovered state; draws the widgets sprite and its label.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft's button, pressing plays no click sound, hovered-or-focused reflects only the
 * mouse and ignores focus, and the 200 x 20 widgets sprite is stretched to the bounds instead of
 * drawn nine-sliced.
 */
public abstract class AbstractButton implements GuiEventListener, Renderable {
    private static final ResourceLocation WIDGETS = new ResourceLocation("minecraft", "textures/gui/widgets.png");
    public boolean f_93623_ = true;
    private final int x, y, width, height;
    private Component message;
    private boolean hovered;

    protected AbstractButton(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int m_252754_() { return x; }

    public int m_252907_() { return y; }

    public int m_5711_() { return width; }

    public int m_93694_() { return height; }

    /** isHoveredOrFocused */
    public boolean m_198029_() { return hovered; }

    /** getMessage */
    public Component m_6035_() { return message; }

    /** setMessage */
    public void m_93666_(Component message) { this.message = message; }

    /** onPress */
    public abstract void m_5691_();

    private boolean contains(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        hovered = contains(mouseX, mouseY);
        m_87963_(graphics, mouseX, mouseY, partialTick);
    }

    /** renderWidget */
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int v = !f_93623_ ? 46 : hovered ? 86 : 66;
        graphics.m_280411_(WIDGETS, x, y, width, height, 0, v, 200, 20, 256, 256);
        var font = Minecraft.m_91087_().f_91062_;
        graphics.m_280614_(font, message, x + (width - font.m_92852_(message)) / 2, y + (height - 8) / 2,
                f_93623_ ? 0xFFFFFF : 0xA0A0A0, true);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!f_93623_ || button != 0 || !contains(mouseX, mouseY)) return false;
        m_5691_();
        return true;
    }
}
