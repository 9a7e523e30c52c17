/*
 * In the FTB Teams screen and its chat panel, every Color4I.draw call inside drawBackground is
 * rerouted here; the requested color is not used, and the area gets the textured surface or a
 * fixed flat fill.
 */
package fr.telretro.mixin;

import dev.ftb.mods.ftblibrary.icon.Color4I;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(targets = {
        "dev.ftb.mods.ftbteams.client.gui.MyTeamScreen",
        "dev.ftb.mods.ftbteams.client.gui.MyTeamScreen$ChatPanel"
}, remap = false)
public abstract class TeamPanelMixin {
    @Redirect(method = "drawBackground", at = @At(value = "INVOKE",
            target = "Ldev/ftb/mods/ftblibrary/icon/Color4I;draw(Lnet/minecraft/client/gui/GuiGraphics;IIII)V"))
    private void panel(Color4I color, GuiGraphics graphics, int x, int y, int width, int height) {
        // Areas at most one pixel wide or tall, such as divider lines, get a flat fill in a fixed
        // color instead of the surface.
        if (width > 1 && height > 1) {
            OutpostArt.surface(graphics, x, y, width, height);
        } else {
            graphics.m_280509_(x, y, x + width, y + height, 0xFF90765A);
        }
    }
}
