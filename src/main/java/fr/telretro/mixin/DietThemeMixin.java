/*
 * Replaces the body of the Diet screen's m_280273_. It runs the Screen version first, then draws
 * an OutpostArt paper panel behind the dialog and cancels the original.
 */
package fr.telretro.mixin;

import com.illusivesoulworks.diet.client.screen.DietScreen;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The panel is centred for a width of 248 and padded by five on each side. For example, f_96543_
 * 400 and ySize 180 place it at x 71 with size 258 by 190. The class extends Screen so that super
 * can reach the inherited method.
 */
@Mixin(value=DietScreen.class, remap=false)
public abstract class DietThemeMixin extends Screen{@Shadow private int ySize;protected DietThemeMixin(Component component){super(component);}@Inject(method="m_280273_",at=@At("HEAD"),cancellable=true)private void background(GuiGraphics graphics,CallbackInfo info){super.m_280273_(graphics);OutpostArt.paper(graphics,(this.f_96543_-248)/2-5,(this.f_96544_-this.ySize)/2-5,258,this.ySize+10);info.cancel();}}
