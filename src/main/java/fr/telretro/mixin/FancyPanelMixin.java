/*
 * For FancyMenu image elements with the instance identifier telretro_main_panel or
 * telretro_pause_panel, draws an OutpostArt framed board over the element's absolute bounds and
 * cancels the normal m_88315_ rendering. Any other identifier falls through to the original.
 */
package fr.telretro.mixin;

import de.keksuccino.fancymenu.customization.element.elements.image.ImageElement;

import fr.telretro.ui.OutpostArt;

import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * equals is called on the constant, so a null identifier does not match.
 */
@Mixin(value=ImageElement.class, remap=false)
public abstract class FancyPanelMixin{@Inject(method="m_88315_",at=@At("HEAD"),cancellable=true)private void panel(GuiGraphics graphics,int mouseX,int mouseY,float partialTick,CallbackInfo info){var element=(ImageElement)(Object)this;var instanceIdentifier=element.getInstanceIdentifier();if("telretro_main_panel".equals(instanceIdentifier)||"telretro_pause_panel".equals(instanceIdentifier)){OutpostArt.framedBoard(graphics,element.getAbsoluteX(),element.getAbsoluteY(),element.getAbsoluteWidth(),element.getAbsoluteHeight()); info.cancel();}}}
