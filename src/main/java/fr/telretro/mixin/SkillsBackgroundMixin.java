/*
 * Replaces the skills screen's configured background with the plain OutpostArt surface, covering
 * the screen's bounds field from its minimum corner across its width and height, and cancels the
 * original drawing.
 */
package fr.telretro.mixin;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.gui.GuiGraphics;
import net.puffish.skillsmod.client.config.ClientBackgroundConfig;
import net.puffish.skillsmod.client.gui.SkillsScreen;
import net.puffish.skillsmod.util.Bounds2i;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = SkillsScreen.class, remap = false)
public abstract class SkillsBackgroundMixin {
    @Shadow private Bounds2i bounds;

    @Inject(method = "drawBackground", at = @At("HEAD"), cancellable = true)
    private void background(GuiGraphics graphics, ClientBackgroundConfig config, CallbackInfo callback) {
        OutpostArt.surface(graphics, bounds.min().x(), bounds.min().y(), bounds.width(), bounds.height());
        callback.cancel();
    }
}
