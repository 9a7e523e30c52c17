// Stand-in for Blaze3D's RenderSystem: holds the shader in force, its colour and the textures bound to sampler units; draws nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    private static ShaderInstance shader;
    private static final ResourceLocation[] textures = new ResourceLocation[12];
    private static float[] color = {1F, 1F, 1F, 1F};

    private RenderSystem() {}

    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier.get(); }

    public static ShaderInstance getShader() { return shader; }

    public static void setShaderTexture(int unit, ResourceLocation texture) { textures[unit] = texture; }

    public static ResourceLocation getShaderTexture(int unit) { return textures[unit]; }

    public static void setShaderColor(float red, float green, float blue, float alpha) { color = new float[] {red, green, blue, alpha}; }

    public static float[] getShaderColor() { return color; }

    /**
     * An empty body: Blaze3D's enableBlend switches on GL blending, and this stub does nothing, as
     * with the other blend calls.
     */
    public static void enableBlend() {}

    public static void defaultBlendFunc() {}

    public static void disableBlend() {}
}
