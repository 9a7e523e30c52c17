/*
 * Themes container screens in two ways. Before m_88315_ runs, it draws an OutpostArt rim seven
 * pixels outside the box given by the four shadowed fields. It also redirects the label text call
 * in m_280003_ to a fixed cream colour with the boolean set to true. Screens whose simple class
 * name is in the set skip the rim, but their labels are still recoloured.
 */
package fr.telretro.mixin;

import fr.telretro.ui.OutpostArt;

import java.util.Set;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Matching uses only the simple name, so a class from any package with one of these names skips
 * the rim. The rim box grows by 14 in each dimension. For example, f_97735_ 100 and f_97726_ 176
 * give x 93 and width 190.
 */
@Mixin(value=AbstractContainerScreen.class, remap=false)
public abstract class ContainerFrameMixin{@Unique private static final Set<String> TELRETRO_PAINTED=Set.of("InventoryScreen","CreativeModeInventoryScreen","ContainerScreen","CraftingScreen","DispenserScreen","ShulkerBoxScreen","HopperScreen","FurnaceScreen","BlastFurnaceScreen","SmokerScreen","StarterKitInventoryScreen");@Shadow protected int f_97726_;@Shadow protected int f_97727_;@Shadow protected int f_97735_;@Shadow protected int f_97736_;@Inject(method="m_88315_",at=@At("HEAD"))private void frame(GuiGraphics graphics,int mouseX,int mouseY,float partialTick,CallbackInfo info){if(TELRETRO_PAINTED.contains(getClass().getSimpleName())){return;}OutpostArt.containerRim(graphics,f_97735_-7,f_97736_-7,f_97726_+14,f_97727_+14);}@Redirect(method="m_280003_",at=@At(value="INVOKE",target="Lnet/minecraft/client/gui/GuiGraphics;m_280614_(Lnet/minecraft/client/gui/Font;Lnet/minecraft/network/chat/Component;IIIZ)I"))private int label(GuiGraphics graphics,Font font,Component component,int x,int y,int color,boolean shadow){return graphics.m_280614_(font,component,x,y,0xF4E7CE,true);}}
