/*
 * Draws the FTB Teams chat box background as the OutpostArt surface with a translucent dark fill
 * inset one pixel on every side, so the surface's outer pixel stays visible as a border around it;
 * the theme's text box drawing is cancelled.
 */
package fr.telretro.mixin;

import dev.ftb.mods.ftblibrary.ui.Theme;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "dev.ftb.mods.ftbteams.client.gui.MyTeamScreen$ChatBox", remap = false)
public abstract class TeamChatBoxMixin {
    @Inject(method = "drawTextBox", at = @At("HEAD"), cancellable = true)
    private void background(GuiGraphics graphics, Theme theme, int x, int y, int width, int height, CallbackInfo callback) {
        OutpostArt.surface(graphics, x, y, width, height);
        graphics.m_280509_(x + 1, y + 1, x + width - 1, y + height - 1, 0xA0181411);
        callback.cancel();
    }
}
