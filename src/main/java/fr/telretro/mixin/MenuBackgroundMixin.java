/*
 * Replaces Screen backgrounds with OutpostArt.background at the f_96543_ by f_96544_ size.
 * m_280039_ is always replaced. m_280273_ is replaced only while Minecraft's f_91073_ is null;
 * otherwise the original method runs.
 */
package fr.telretro.mixin;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Because Screen is the target, subclasses that reach these methods also get the art. This
 * includes DietThemeMixin's super.m_280273_ call, which takes the same null check.
 */
@Mixin(value=Screen.class, remap=false)
public abstract class MenuBackgroundMixin{@Inject(method="m_280039_",at=@At("HEAD"),cancellable=true)private void dirtBackground(GuiGraphics graphics,CallbackInfo info){var screen=(Screen)(Object)this;OutpostArt.background(graphics,screen.f_96543_,screen.f_96544_); info.cancel();}@Inject(method="m_280273_",at=@At("HEAD"),cancellable=true)private void background(GuiGraphics graphics,CallbackInfo info){if(Minecraft.m_91087_().f_91073_!=null)return;var screen=(Screen)(Object)this;OutpostArt.background(graphics,screen.f_96543_,screen.f_96544_); info.cancel();}}
