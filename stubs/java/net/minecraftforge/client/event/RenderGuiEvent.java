// Stand-in for Forge's RenderGuiEvent: posted before the in-game HUD draws.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries only the graphics; Forge's also holds the window and partial tick.
 */
public class RenderGuiEvent extends Event {
    private final GuiGraphics graphics;

    protected RenderGuiEvent(GuiGraphics graphics) { this.graphics = graphics; }

    public GuiGraphics getGuiGraphics() { return graphics; }

    public static class Pre extends RenderGuiEvent {
        public Pre(GuiGraphics graphics) { super(graphics); }
    }
}
