/*
 * Joins the separate paper-frame pieces of the "guides" chapter into one paper panel, and draws
 * chapter image icons through QuestArt at their source size. The constructor hook marks every
 * paper piece as joined and, for the first piece in the chapter's image list, stores the union box
 * of all pieces relative to that piece's own size. At draw time the leader paints the whole panel
 * scaled to its current on-screen size, while the other pieces cancel and draw nothing.
 */
package fr.telretro.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.icon.ImageIcon;
import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.Theme;
import dev.ftb.mods.ftbquests.client.gui.quests.ChapterImageButton;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.quest.ChapterImage;

import fr.telretro.ui.OutpostArt;
import fr.telretro.ui.QuestArt;

import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ChapterImageButton.class, remap = false)
public abstract class QuestImageMixin {
    /**
     * Supplies the button size and spacing used to turn chapter grid positions into the units that
     * image widths and heights use.
     */
    @Shadow @Final private QuestScreen questScreen;

    /**
     * Set for paper pieces of the guides chapter; only these are taken over at draw time.
     */
    @Unique private boolean telretro$joined;
    /**
     * True only for the first paper piece in the chapter's image list; it alone paints the joined
     * panel.
     */
    @Unique private boolean telretro$leader;
    /**
     * Offset and size of the union box, in multiples of the leader's own width or height, so they
     * can be scaled by whatever size the leader is drawn at.
     */
    @Unique private double telretro$dx;
    @Unique private double telretro$dy;
    @Unique private double telretro$width;
    @Unique private double telretro$height;

    /**
     * A piece is an ImageIcon from the deceasedcraft namespace under the paper_frame folder,
     * excluding textures ending in _full.png.
     */
    @Unique
    private static boolean telretro$paperPart(ChapterImage image) {
        return image.getImage() instanceof ImageIcon icon
                && icon.texture.m_135827_().equals("deceasedcraft")
                && icon.texture.m_135815_().startsWith("textures/custom/frames/paper_frame/")
                && !icon.texture.m_135815_().endsWith("_full.png");
    }

    @Inject(method = "<init>", at = @At("RETURN"))
    private void join(Panel parent, ChapterImage image, CallbackInfo callback) {
        // Images outside the guides chapter, or that are not paper pieces, keep their normal
        // drawing.
        if (!image.getChapter().getFilename().equals("guides") || !telretro$paperPart(image)) return;

        telretro$joined = true;
        // The break stops at the first paper piece, so that piece sees itself and becomes leader
        // while every later piece gets false.
        for (ChapterImage other : image.getChapter().getImages()) {
            if (telretro$paperPart(other)) {
                telretro$leader = other == image;
                break;
            }
        }
        if (!telretro$leader) return;

        // Grid positions are multiplied by this scale, one plus spacing over button size, to place
        // each image's centre in the same units as its width and height.
        double scale = 1D + questScreen.getQuestButtonSpacing() / questScreen.getQuestButtonSize();
        double lowX = Double.POSITIVE_INFINITY;
        double lowY = Double.POSITIVE_INFINITY;
        double highX = Double.NEGATIVE_INFINITY;
        double highY = Double.NEGATIVE_INFINITY;
        // Each piece is centred on its scaled position, so its box reaches half its width and
        // height to either side.
        for (ChapterImage other : image.getChapter().getImages()) {
            if (telretro$paperPart(other)) {
                lowX = Math.min(lowX, other.getX() * scale - other.getWidth() / 2D);
                highX = Math.max(highX, other.getX() * scale + other.getWidth() / 2D);
                lowY = Math.min(lowY, other.getY() * scale - other.getHeight() / 2D);
                highY = Math.max(highY, other.getY() * scale + other.getHeight() / 2D);
            }
        }
        // Example with scale 1.5: a leader at x 2 with width 4 has its left edge at 3 - 2 = 1; if
        // the leftmost piece starts at -1, dx = (-1 - 3 + 2) / 4 = -0.5, half a leader width to
        // the left.
        telretro$dx = (lowX - image.getX() * scale + image.getWidth() / 2D) / image.getWidth();
        telretro$dy = (lowY - image.getY() * scale + image.getHeight() / 2D) / image.getHeight();
        telretro$width = (highX - lowX) / image.getWidth();
        telretro$height = (highY - lowY) / image.getHeight();
    }

    /**
     * Joined pieces that are not the leader still cancel, so nothing is drawn for them; the
     * leader's panel covers their area instead.
     */
    @Inject(method = "draw", at = @At("HEAD"), cancellable = true)
    private void joinedPanel(GuiGraphics graphics, Theme theme, int x, int y, int width, int height, CallbackInfo callback) {
        if (!telretro$joined) return;
        if (telretro$leader) {
            OutpostArt.paper(graphics,
                    x + (int) Math.round(width * telretro$dx),
                    y + (int) Math.round(height * telretro$dy),
                    (int) Math.round(width * telretro$width),
                    (int) Math.round(height * telretro$height));
        }
        callback.cancel();
    }

    /**
     * Replaces the Icon.draw call inside draw; the trailing parameters capture draw's own
     * arguments, whose width and height serve as the icon's source size.
     */
    @Redirect(method = "draw", at = @At(value = "INVOKE",
            target = "Ldev/ftb/mods/ftblibrary/icon/Icon;draw(Lnet/minecraft/client/gui/GuiGraphics;IIII)V"))
    private void image(Icon icon, GuiGraphics graphics, int x, int y, int width, int height,
                       GuiGraphics parentGraphics, Theme theme, int parentX, int parentY, int sourceWidth, int sourceHeight) {
        // A zero or negative source size skips drawing, which also keeps the scale below free of a
        // zero divisor.
        if (sourceWidth <= 0 || sourceHeight <= 0) return;

        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        // Example: drawing 32 wide from a 16 wide source scales by 2, and x 100 becomes 50, which
        // the scale maps back to 100 on screen.
        pose.m_85841_(width / (float) sourceWidth, height / (float) sourceHeight, 1F);
        boolean drawn = QuestArt.draw(icon, graphics,
                Math.round(x * sourceWidth / (float) width),
                Math.round(y * sourceHeight / (float) height),
                sourceWidth, sourceHeight);
        // The pose is popped before the fallback, so when QuestArt does not draw, the icon is
        // drawn unscaled at the requested size.
        pose.m_85849_();

        if (!drawn) icon.draw(graphics, x, y, width, height);
    }
}
