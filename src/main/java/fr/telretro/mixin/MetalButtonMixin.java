/*
 * Draws buttons in place of AbstractButton.m_87963_ as OutpostArt slices with scaled labels.
 * Buttons whose m_5711_ is under 45 keep their own drawing unless Minecraft's f_91080_ is a
 * CreativeModeInventoryScreen. When f_93623_ is false, the button gets a dark overlay and grey
 * text. When f_93623_ and m_198029_ are both true, the HOVER slice is used.
 */
package fr.telretro.mixin;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.network.chat.MutableComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The text scale shrinks so the label fits width minus 12, and never exceeds 1. A 100-wide button
 * with text measuring 110 gets 88/110 = 0.8. Math.max keeps the divisor at least 1, so empty text
 * gives scale 1. The text is centred using the scaled width and a height of 9.
 */
@Mixin(value=AbstractButton.class, remap=false, priority=1100)
public abstract class MetalButtonMixin{@Inject(method="m_87963_",at=@At("HEAD"),cancellable=true)private void button(GuiGraphics graphics,int mouseX,int mouseY,float partialTick,CallbackInfo info){var button=(AbstractButton)(Object)this;if(button.m_5711_()<45&&!(Minecraft.m_91087_().f_91080_ instanceof CreativeModeInventoryScreen))return;int x=button.m_252754_();int y=button.m_252907_();int width=button.m_5711_();int height=button.m_93694_();OutpostArt.slice(graphics,button.f_93623_&&button.m_198029_()?OutpostArt.HOVER:OutpostArt.BUTTON,x,y,width,height);if(!button.f_93623_)graphics.m_280509_(x,y,x+width,y+height,0x88000000);Font font=Minecraft.m_91087_().f_91062_;MutableComponent component=button.m_6035_().m_6881_().m_130948_(OutpostArt.BODY);int textWidth=font.m_92852_(component);float scale=Math.min(1F,(width-12F)/Math.max(1,textWidth));OutpostArt.title(graphics,font,component,x+Math.round((width-textWidth*scale)/2F),y+Math.round((height-9F*scale)/2F),width-12,scale,button.f_93623_?0xF4E7CE:0x8B826E); info.cancel();}}
