/*
 * Adds French labels to the LegendarySurvivalOverhaul body health screen once its m_280273_ method
 * has finished. Each text is styled by OutpostArt.body and passed to OutpostArt.title at a scale,
 * an offset from leftPos and topPos, a 152 limit and a cream colour. The heading uses scale 1 and
 * the body-part names use 0.75.
 */
package fr.telretro.mixin;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import sfiomn.legendarysurvivaloverhaul.client.screens.BodyHealthScreen;

/**
 * Each label is centred on its x by subtracting half the scaled m_92852_ result, rounded. A
 * component measuring 40 at scale 0.75 starts 15 pixels left of x. Paired limbs share a y and
 * mirror on x.
 */
@Mixin(value=BodyHealthScreen.class, remap=false)
public abstract class BodyThemeMixin{@Shadow private int leftPos;@Shadow private int topPos;@Inject(method="m_280273_",at=@At("TAIL"))private void labels(GuiGraphics graphics,CallbackInfo info){telretro$label(graphics,"ÉTAT DE SANTÉ",88,13,1F);telretro$label(graphics,"Tête",87,37,.75F);telretro$label(graphics,"Bras",42,71,.75F);telretro$label(graphics,"Bras",133,71,.75F);telretro$label(graphics,"Jambe",55,127,.75F);telretro$label(graphics,"Jambe",119,127,.75F);telretro$label(graphics,"Pied",55,147,.75F);telretro$label(graphics,"Pied",119,147,.75F);}@Unique private void telretro$label(GuiGraphics graphics,String text,int x,int y,float scale){Font font=Minecraft.m_91087_().f_91062_;Component component=OutpostArt.body(text);OutpostArt.title(graphics,font,component,this.leftPos+x-Math.round(font.m_92852_(component)*scale/2F),this.topPos+y,152,scale,0xF4E7CE);}}
