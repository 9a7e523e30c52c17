/*
 * On the death screen, replaces the m_280024_ call in m_88315_ with three steps. It draws an
 * OutpostArt background sized x2 by y2, then the same call with fixed red-brown colours in place
 * of the caller's pair, then a container rim inset eight pixels.
 */
package fr.telretro.mixin;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.DeathScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * The rim size is the corner minus 16. An x2 of 320 gives a rim 304 wide, starting at x 8.
 */
@Mixin(value=DeathScreen.class, remap=false)
public abstract class DeathBackdropMixin{@Redirect(method="m_88315_", at=@At(value="INVOKE",target="Lnet/minecraft/client/gui/GuiGraphics;m_280024_(IIIIII)V"))private void backdrop(GuiGraphics graphics,int x1,int y1,int x2,int y2,int colorFrom,int colorTo){OutpostArt.background(graphics,x2,y2);graphics.m_280024_(x1,y1,x2,y2,0x9A681A0D,0xCC1D0908);OutpostArt.containerRim(graphics,8,8,x2-16,y2-16);}}
