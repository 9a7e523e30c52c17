// Stand-in for Minecraft's GuiGraphics: renders nothing and prints one line per primitive instead.
// Coordinates are printed as passed, in the pose that the printed push/translate/scale/rotate lines set.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Arrays;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final int width;
    private final int height;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static void print(String line) { System.out.println(line); }

    public static String num(double value) {
        return value == Math.rint(value) ? Long.toString(Math.round(value)) : String.format("%.3f", value).replaceAll("0+$", "");
    }

    private static String color(int argb) { return String.format("#%08X", argb); }

    /** guiWidth */
    public int m_280182_() { return width; }

    /** guiHeight */
    public int m_280206_() { return height; }

    /** pose */
    public PoseStack m_280168_() { return pose; }

    /** fill */
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        print("fill " + x1 + "," + y1 + " -> " + x2 + "," + y2 + " " + color(argb));
    }

    /** fillGradient */
    public void m_280024_(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        print("gradient " + x1 + "," + y1 + " -> " + x2 + "," + y2 + " " + color(colorFrom) + " -> " + color(colorTo));
    }

    /** blit of a w x h region at u,v of a 256 x 256 texture */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) {
        m_280411_(texture, x, y, w, h, u, v, w, h, 256, 256);
    }

    /** blit of a region of a texture, stretched to w x h */
    public void m_280411_(ResourceLocation texture, int x, int y, int w, int h, float u, float v,
                          int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        m_280444_(texture, x, x + w, y, y + h, 0, u / textureWidth, (u + regionWidth) / textureWidth,
                v / textureHeight, (v + regionHeight) / textureHeight);
    }

    /** innerBlit: every blit ends here, with the shader that it sets. */
    public void m_280444_(ResourceLocation texture, int x1, int x2, int y1, int y2, int z,
                          float u0, float u1, float v0, float v1) {
        RenderSystem.setShaderTexture(0, texture);
        RenderSystem.setShader(GameRenderer::positionTexShader);
        ShaderInstance shader = RenderSystem.getShader();
        StringBuilder line = new StringBuilder("blit " + texture + " " + x1 + "," + y1 + " -> " + x2 + "," + y2
                + " uv " + num(u0) + "," + num(v0) + " -> " + num(u1) + "," + num(v1) + " shader " + shader.getName());
        for (String sampler : shader.samplers()) {
            int unit = Integer.parseInt(sampler.substring(7));
            if (unit > 0) line.append(" ").append(sampler).append("=").append(RenderSystem.getShaderTexture(unit));
        }
        float[] c = RenderSystem.getShaderColor();
        if (!Arrays.equals(c, new float[] {1F, 1F, 1F, 1F})) line.append(" color " + num(c[0]) + "," + num(c[1]) + "," + num(c[2]) + "," + num(c[3]));
        String resource = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
        if (GuiGraphics.class.getClassLoader().getResource(resource) == null) line.append(" MISSING");
        print(line.toString());
    }

    /** As the host's font does, a colour with no alpha is drawn opaque. */
    private void text(String text, Object style, int x, int y, int color, boolean shadow) {
        float scale = pose.scale();
        print("text \"" + text + "\" at " + x + "," + y + " " + color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color) + (shadow ? " shadow" : "")
                + (scale == 1F ? "" : " scale " + num(scale)) + style);
    }

    /** drawString of a component; returns the x where the text ends */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        text(text.getString(), text.style(), x, y, color, shadow);
        return x + font.m_92852_(text);
    }

    /** drawString of a wrapped line */
    public int m_280649_(Font font, FormattedCharSequence line, int x, int y, int color, boolean shadow) {
        text(line.text(), line.style(), x, y, color, shadow);
        return x + Font.width(line.text());
    }

    /** renderTooltip */
    public void m_280557_(Font font, Component text, int x, int y) {
        print("tooltip \"" + text.getString() + "\" at " + x + "," + y);
    }

    /** renderItem */
    public void m_280480_(ItemStack stack, int x, int y) {
        print("item " + stack + " at " + x + "," + y);
    }

    /** enableScissor */
    public void m_280588_(int x1, int y1, int x2, int y2) {
        print("scissor " + x1 + "," + y1 + " -> " + x2 + "," + y2);
    }

    /** disableScissor */
    public void m_280618_() { print("scissor off"); }
}
