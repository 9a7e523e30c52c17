package fr.telretro.ui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Quaternionf;

/**
 * The outpost art shared by the screens and mixins: its textures, its text styles and the ways they are
 * drawn. Metal, buttons, board, paper, surface and rim are nine-sliced, so they fit any box.
 */
public final class OutpostArt {
    /**
     * Body text uses the mod's font; headings are the same font in bold.
     */
    public static final Style BODY = Style.f_131099_.m_131150_(new ResourceLocation(TelretroUI.ID, "body"));
    public static final ResourceLocation BOARD = texture("board");
    public static final ResourceLocation PAPER = texture("paper");
    public static final ResourceLocation METAL = texture("metal");
    public static final ResourceLocation BUTTON = texture("button");
    public static final ResourceLocation HOVER = texture("button_hover");
    public static final ResourceLocation HUD_FRAME = texture("hud_frame");
    public static final ResourceLocation HUD_ICONS = texture("hud_icons");
    private static final ResourceLocation SURFACE = texture("surface");
    private static final ResourceLocation RIM = texture("rim");
    private static final ResourceLocation BACKGROUND = texture("background");
    private static final ResourceLocation DUCK = texture("duck");
    private static final Style HEADING = BODY.m_131136_(true);

    private static ResourceLocation texture(String name) {
        return new ResourceLocation(TelretroUI.ID, "textures/gui/" + name + ".png");
    }

    public static Component body(String text) {
        return Component.m_237113_(text).m_130948_(BODY);
    }

    public static Component heading(String text) {
        return Component.m_237113_(text).m_130948_(HEADING);
    }

    /**
     * Draws the text's first line within maxWidth, with its top-left at x,y and scaled. The wrap
     * width is rounded, so text scaled to fit maxWidth exactly stays on one line.
     */
    public static void title(GuiGraphics graphics, Font font, Component text, int x, int y, int maxWidth, float scale,
                             int color) {
        List<FormattedCharSequence> lines = font.m_92923_(text, Math.max(1, Math.round(maxWidth / scale)));
        if (lines.isEmpty()) return;
        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        pose.m_252880_(x, y, 0);
        pose.m_85841_(scale, scale, 1);
        graphics.m_280649_(font, lines.get(0), 0, 0, color, false);
        pose.m_85849_();
    }

    /**
     * METAL, BUTTON or HOVER, all 64x64 with 6 px edges.
     */
    public static void slice(GuiGraphics graphics, ResourceLocation texture, int x, int y, int width, int height) {
        nineSlice(graphics, texture, x, y, width, height, 6, 64, true);
    }

    public static void board(GuiGraphics graphics, int x, int y, int width, int height) {
        nineSlice(graphics, BOARD, x, y, width, height, 16, 256, true);
    }

    public static void surface(GuiGraphics graphics, int x, int y, int width, int height) {
        nineSlice(graphics, SURFACE, x, y, width, height, 4, 32, true);
    }

    /**
     * The whole 256x256 paper sheet, whose torn edges are 16 px.
     */
    public static void paper(GuiGraphics graphics, int x, int y, int width, int height) {
        nineSlice(graphics, PAPER, x, y, width, height, 16, 256, true);
    }

    /**
     * A hollow frame: whatever lies inside it stays visible.
     */
    public static void containerRim(GuiGraphics graphics, int x, int y, int width, int height) {
        nineSlice(graphics, RIM, x, y, width, height, 8, 32, false);
    }

    public static void background(GuiGraphics graphics, int width, int height) {
        graphics.m_280411_(BACKGROUND, 0, 0, width, height, 0, 0, 256, 256, 256, 256);
    }

    public static void framedBoard(GuiGraphics graphics, int x, int y, int width, int height) {
        board(graphics, x, y, width, height);
        containerRim(graphics, x, y, width, height);
    }

    /**
     * A line 1 px tall.
     */
    public static void rule(GuiGraphics graphics, int x, int y, int width, int argb) {
        graphics.m_280509_(x, y, x + width, y + 1, argb);
    }

    /**
     * Pushes the pose and turns it by angle radians about cx,cy; the caller pops it.
     */
    public static void rotated(GuiGraphics graphics, Quaternionf scratch, float angle, float cx, float cy) {
        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        pose.m_252880_(cx, cy, 0);
        pose.m_252781_(scratch.rotationZ(angle));
        pose.m_252880_(-cx, -cy, 0);
    }

    public static void duckSignature(GuiGraphics graphics, int x, int y) {
        graphics.m_280411_(DUCK, x, y, 16, 16, 0, 0, 32, 32, 32, 32);
    }

    /**
     * Drawn before the hotbar's metal bar, so only the duck's head above the bar shows.
     */
    public static void hotbarDuck(GuiGraphics graphics, int x, int y) {
        graphics.m_280411_(DUCK, x + 164, y - 14, 16, 16, 0, 0, 32, 32, 32, 32);
    }

    /**
     * Corners keep their size up to half the box, edges stretch along it. Without the centre, the
     * slice is a frame.
     */
    private static void nineSlice(GuiGraphics graphics, ResourceLocation texture, int x, int y, int width, int height,
                                  int edge, int size, boolean centre) {
        int edgeX = Math.min(edge, width / 2), edgeY = Math.min(edge, height / 2);
        int[] xs = {x, x + edgeX, x + width - edgeX, x + width};
        int[] ys = {y, y + edgeY, y + height - edgeY, y + height};
        int[] uv = {0, edge, size - edge, size};
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                int w = xs[column + 1] - xs[column], h = ys[row + 1] - ys[row];
                if (w <= 0 || h <= 0 || row == 1 && column == 1 && !centre) continue;
                graphics.m_280411_(texture, xs[column], ys[row], w, h, uv[column], uv[row],
                        uv[column + 1] - uv[column], uv[row + 1] - uv[row], size, size);
            }
        }
    }
}
