/*
 * Replaces the FTB Quests theme's drawing of frames, panels, context menus, text boxes, buttons
 * and scroll bars with this mod's art. Each injection runs at the head of a theme method, paints
 * with OutpostArt or a flat fill, then cancels, so the theme's own drawing is skipped.
 */
package fr.telretro.mixin;

import dev.ftb.mods.ftblibrary.ui.WidgetType;
import dev.ftb.mods.ftbquests.client.gui.FTBQuestsTheme;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = FTBQuestsTheme.class, remap = false)
public abstract class NativeQuestThemeMixin {
    @Inject(method = "drawGui", at = @At("HEAD"), cancellable = true)
    private void gui(GuiGraphics graphics, int x, int y, int width, int height, WidgetType type, CallbackInfo callback) {
        OutpostArt.board(graphics, x, y, width, height);
        callback.cancel();
    }

    /**
     * One handler serves three theme methods because they share the same parameter list; all three
     * get the plain surface.
     */
    @Inject(method = {"drawPanelBackground", "drawContextMenuBackground", "drawTextBox"}, at = @At("HEAD"), cancellable = true)
    private void panel(GuiGraphics graphics, int x, int y, int width, int height, CallbackInfo callback) {
        OutpostArt.surface(graphics, x, y, width, height);
        callback.cancel();
    }

    @Inject(method = "drawButton", at = @At("HEAD"), cancellable = true)
    private void button(GuiGraphics graphics, int x, int y, int width, int height, WidgetType type, CallbackInfo callback) {
        // Hovered buttons use the HOVER slice and every other state the normal BUTTON slice; a
        // disabled button is then dimmed by a translucent black fill (alpha 0x88) over the whole
        // slice.
        OutpostArt.slice(graphics, type == WidgetType.MOUSE_OVER ? OutpostArt.HOVER : OutpostArt.BUTTON, x, y, width, height);
        if (type == WidgetType.DISABLED) {
            graphics.m_280509_(x, y, x + width, y + height, 0x88000000);
        }
        callback.cancel();
    }

    @Inject(method = "drawScrollBarBackground", at = @At("HEAD"), cancellable = true)
    private void track(GuiGraphics graphics, int x, int y, int width, int height, WidgetType type, CallbackInfo callback) {
        OutpostArt.surface(graphics, x, y, width, height);
        callback.cancel();
    }

    @Inject(method = "drawScrollBar", at = @At("HEAD"), cancellable = true)
    private void scroll(GuiGraphics graphics, int x, int y, int width, int height, WidgetType type, boolean raised, CallbackInfo callback) {
        // The scroll thumb is a solid rectangle, orange while hovered and brown otherwise.
        graphics.m_280509_(x, y, x + width, y + height, type == WidgetType.MOUSE_OVER ? 0xFFF2A033 : 0xFF9B7550);
        callback.cancel();
    }
}
