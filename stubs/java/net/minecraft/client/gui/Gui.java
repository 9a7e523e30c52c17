// Stand-in for Minecraft's Gui with Forge's overlay loop: posts RenderGuiEvent.Pre, draws each overlay
// that RenderGuiOverlayEvent.Pre leaves, then the hotbar and the chat.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.alrex.parcool.client.hud.impl.StaminaHUDController;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

import sfiomn.legendarysurvivaloverhaul.client.render.RenderHealthGui;
import sfiomn.legendarysurvivaloverhaul.client.render.RenderTemperatureGui;
import sfiomn.legendarysurvivaloverhaul.client.render.RenderThirstGui;

public class Gui {
    private static final ResourceLocation WIDGETS = new ResourceLocation("minecraft", "textures/gui/widgets.png");
    public final List<NamedGuiOverlay> overlays = new ArrayList<>();
    public final ChatComponent chat = new ChatComponent();

    public Gui() {
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) overlays.add(overlay.type());
        // The other mods' overlays, as they register them: the survival mod's and ParCool's stamina HUD.
        overlay("legendarysurvivaloverhaul", "health", RenderHealthGui.HEALTH_GUI);
        overlay("legendarysurvivaloverhaul", "thirst", RenderThirstGui.THIRST_GUI);
        overlay("legendarysurvivaloverhaul", "temperature", RenderTemperatureGui.TEMPERATURE_GUI);
        overlay("legendarysurvivaloverhaul", "food_bar_cold_effect", RenderTemperatureGui.FOOD_BAR_COLD_EFFECT_GUI);
        overlay("parcool", "stamina", new StaminaHUDController());
    }

    private void overlay(String namespace, String path, IGuiOverlay overlay) {
        overlays.add(new NamedGuiOverlay(new ResourceLocation(namespace, path), overlay));
    }

    public void render(GuiGraphics graphics) {
        // The event's result is ignored here, whereas in Forge cancelling RenderGuiEvent.Pre skips
        // the whole HUD.
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
        for (NamedGuiOverlay overlay : overlays)
            if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(overlay)))
                overlay.overlay().render(graphics, graphics.m_280182_(), graphics.m_280206_());
        // The hotbar and the chat are drawn after every overlay here and cannot be cancelled,
        // whereas in Forge they are the HOTBAR and CHAT_PANEL vanilla overlays and pass through
        // RenderGuiOverlayEvent.Pre like any other.
        m_280518_(0F, graphics);
        chat.m_280165_(graphics, 0, 0, 0);
    }

    /** renderHotbar: the bar, the selected slot and, with an offhand item, its slot. */
    public void m_280518_(float partialTick, GuiGraphics graphics) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        int x = graphics.m_280182_() / 2 - 91, y = graphics.m_280206_() - 22;
        graphics.m_280218_(WIDGETS, x, y, 0, 0, 182, 22);
        graphics.m_280218_(WIDGETS, x - 1 + player.m_150109_().selected * 20, y - 1, 0, 22, 24, 22);
        if (!player.m_150109_().offhand.m_41619_()) graphics.m_280218_(WIDGETS, x - 29, y - 1, 24, 22, 29, 24);
    }
}
