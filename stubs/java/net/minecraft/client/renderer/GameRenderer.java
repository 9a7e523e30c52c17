// Stand-in for Minecraft's GameRenderer: only the host's position + texture shader that GUI blits set.
package net.minecraft.client.renderer;

public final class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("minecraft:position_tex");

    private GameRenderer() {}

    public static ShaderInstance positionTexShader() { return POSITION_TEX; }
}
