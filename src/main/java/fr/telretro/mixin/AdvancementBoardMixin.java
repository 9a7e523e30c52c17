/*
 * Replaces the content drawing of a Better Advancements tab so that an OutpostArt board sits
 * behind the advancement tree. On the first call it sets scrollX and scrollY so that the tree's
 * bounds are centred in the given area. It then draws the board at local origin and the tree from
 * root at the scroll offsets, between the m_280588_/m_280618_ and m_85836_/m_85849_ call pairs,
 * and cancels the tab's own drawing.
 */
package fr.telretro.mixin;

import betteradvancements.common.gui.BetterAdvancementTab;
import betteradvancements.common.gui.BetterAdvancementWidget;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Centring runs only while centered is false, and nothing here clears it. For example, width 200
 * with minX -40 and maxX 120 gives scrollX (200-120+40)/2 = 60. The two drawConnectivity passes
 * differ only in their boolean, and the true pass comes first.
 */
@Mixin(value=BetterAdvancementTab.class, remap=false)
public abstract class AdvancementBoardMixin{@Shadow private boolean centered;@Shadow private int minX;@Shadow private int maxX;@Shadow private int minY;@Shadow private int maxY;@Shadow protected int scrollX;@Shadow protected int scrollY;@Shadow @Final private BetterAdvancementWidget root;@Inject(method="drawContents",at=@At("HEAD"),cancellable=true)private void board(GuiGraphics graphics,int x,int y,int width,int height,CallbackInfo info){if(!this.centered){this.scrollX=(width-this.maxX-this.minX)/2;this.scrollY=(height-this.maxY-this.minY)/2;this.centered=true;}graphics.m_280588_(x,y,x+width,y+height);PoseStack stack=graphics.m_280168_();stack.m_85836_();stack.m_252880_(x,y,0);OutpostArt.board(graphics,0,0,width,height);this.root.drawConnectivity(graphics,this.scrollX,this.scrollY,true);this.root.drawConnectivity(graphics,this.scrollX,this.scrollY,false);this.root.draw(graphics,this.scrollX,this.scrollY);stack.m_85849_();graphics.m_280618_();info.cancel();}}
