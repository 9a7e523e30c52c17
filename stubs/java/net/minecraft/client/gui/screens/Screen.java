// Stand-in for Minecraft's Screen: size, font, widgets, input dispatch to the widgets, and the two backgrounds.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft's Screen, clicks give no focus, releases, drags and scrolls are always refused,
 * keys other than Escape reach no widget, and Escape closes every screen with no shouldCloseOnEsc
 * check.
 */
public class Screen implements GuiEventListener, Renderable {
    protected static final ResourceLocation BACKGROUND = new ResourceLocation("minecraft", "textures/gui/options_background.png");
    protected final Component title;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }

    /** The host's init: sizes the screen and builds its widgets again. */
    public final void init(int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = Minecraft.m_91087_().f_91062_;
        children.clear();
        renderables.clear();
        m_7856_();
    }

    /** init */
    protected void m_7856_() {}

    /** children */
    public List<? extends GuiEventListener> m_6702_() { return children; }

    /** addRenderableWidget */
    protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
        children.add(widget);
        renderables.add(widget);
        return widget;
    }

    /** onClose */
    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }

    /** tick */
    public void m_86600_() {}

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : renderables) renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /** renderBackground: a dark gradient over the world, else the dirt background */
    public void m_280273_(GuiGraphics graphics) {
        if (Minecraft.m_91087_().f_91073_ != null) graphics.m_280024_(0, 0, f_96543_, f_96544_, 0xC0101010, 0xD0101010);
        else m_280039_(graphics);
    }

    /** renderDirtBackground */
    public void m_280039_(GuiGraphics graphics) {
        // Minecraft tints this dirt to a quarter of its brightness; here it is drawn at full
        // colour.
        graphics.m_280411_(BACKGROUND, 0, 0, f_96543_, f_96544_, 0, 0, f_96543_, f_96544_, 32, 32);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : List.copyOf(children)) if (child.m_6375_(mouseX, mouseY, button)) return true;
        return false;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) { return false; }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }

    /** Escape closes the screen. */
    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        if (key != 256) return false;
        m_7379_();
        return true;
    }

    /** isPauseScreen */
    public boolean m_7043_() { return true; }
}
