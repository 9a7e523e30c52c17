/*
 * Restyles the hotbar by redirecting the m_280218_ texture calls in Gui.m_280518_, choosing a case
 * from u, v and width. The 182-wide call at v 0 becomes a METAL slice with nine darkened slots and
 * underlines, plus hotbarDuck when f_91074_ exists and m_20159_ is false. The call with u 0, v 22
 * and width 24 becomes a gold two-pixel outline. Width 29 at v 22 becomes METAL, and anything else
 * is drawn as before.
 */
package fr.telretro.mixin;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Slots start two pixels in and step by 20, so slot 8 spans x+162 to x+180 inside the 182 strip.
 */
@Mixin(value=Gui.class, remap=false)
public abstract class HotbarMixin{@Redirect(method="m_280518_", at=@At(value="INVOKE",target="Lnet/minecraft/client/gui/GuiGraphics;m_280218_(Lnet/minecraft/resources/ResourceLocation;IIIIII)V"))private void frame(GuiGraphics graphics,ResourceLocation location,int x,int y,int u,int v,int width,int height){if(v==0&&width==182){LocalPlayer player=Minecraft.m_91087_().f_91074_;if(player!=null&&!player.m_20159_()){OutpostArt.hotbarDuck(graphics,x,y);}OutpostArt.slice(graphics,OutpostArt.METAL,x-2,y-2,width+4,height+2);for(int slot=0;slot<9;slot++){int slotX=x+2+slot*20;graphics.m_280509_(slotX,y+3,slotX+18,y+20,0xB010120F);graphics.m_280509_(slotX,y+20,slotX+18,y+21,0xFF74603B);}}else if(u==0&&v==22&&width==24){graphics.m_280509_(x+1,y+1,x+23,y+3,0xFFD1AB45);graphics.m_280509_(x+1,y+21,x+23,y+23,0xFFD1AB45);graphics.m_280509_(x+1,y+3,x+3,y+21,0xFFD1AB45);graphics.m_280509_(x+21,y+3,x+23,y+21,0xFFD1AB45);}else if(v==22&&width==29){OutpostArt.slice(graphics,OutpostArt.METAL,x,y,width,height);}else{graphics.m_280218_(location,x,y,u,v,width,height);}}}
