/*
 * Lets GuiMaterial swap the shader for selected textures drawn through GuiGraphics.m_280444_. At
 * the head of that method, prepare records whether GuiMaterial.applies accepts the location. The
 * redirected RenderSystem.setShader call then installs GuiMaterial::shader when that flag is set,
 * or the caller's supplier otherwise.
 */
package fr.telretro.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import fr.telretro.ui.GuiMaterial;

import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The flag is a field on each GuiGraphics and is rewritten on every entry, so each call's
 * setShader reads its own texture's result.
 */
@Mixin(value=GuiGraphics.class, remap=false)
public abstract class GuiMaterialMixin{@Unique private boolean telretro$material;@Inject(method="m_280444_",at=@At("HEAD"))private void prepare(ResourceLocation location,int x,int y,int width,int height,int textureWidth,float u,float v,float uWidth,float vHeight,CallbackInfo info){telretro$material=GuiMaterial.applies(location);}@Redirect(method="m_280444_", at=@At(value="INVOKE",target="Lcom/mojang/blaze3d/systems/RenderSystem;setShader(Ljava/util/function/Supplier;)V"))private void material(Supplier<ShaderInstance> supplier){RenderSystem.setShader(telretro$material?GuiMaterial::shader:supplier);}}
