/*
 * Intercepts the chat component's m_280509_ calls in m_280165_. A black call spanning more than 24
 * pixels becomes a dark brown rectangle with lighter one-pixel strips at its left and right edges,
 * and the caller's alpha byte is kept.
 */
package fr.telretro.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ChatComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Other calls pass through unchanged. For example, colour 0x80000000 over 300 pixels becomes
 * 0x80201B17 with 0x8080563B edges.
 */
@Mixin(value=ChatComponent.class, remap=false)
public abstract class ChatMaterialMixin{@Redirect(method="m_280165_", at=@At(value="INVOKE",target="Lnet/minecraft/client/gui/GuiGraphics;m_280509_(IIIII)V"))private void background(GuiGraphics graphics,int x1,int y1,int x2,int y2,int color){if((color&0xFFFFFF)==0&&Math.abs(x2-x1)>24){int base=color&0xFF000000;graphics.m_280509_(x1,y1,x2,y2,base|0x201B17);graphics.m_280509_(x1,y1,x1+1,y2,base|0x80563B);graphics.m_280509_(x2-1,y1,x2,y2,base|0x80563B);}else{graphics.m_280509_(x1,y1,x2,y2,color);}}}
