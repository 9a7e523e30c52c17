// Stand-in for FTB Quests' ChapterImageButton: a chapter image, drawn by its icon.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.Theme;
import dev.ftb.mods.ftbquests.quest.ChapterImage;

import net.minecraft.client.gui.GuiGraphics;

/**
 * This is no widget and only draws the icon into the given box, whereas FTB Quests' button extends
 * Button.
 */
public class ChapterImageButton {
    private final QuestScreen questScreen;
    public final ChapterImage image;

    public ChapterImageButton(Panel panel, ChapterImage image) {
        this.questScreen = (QuestScreen) panel.getGui();
        this.image = image;
    }

    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        Icon icon = image.getImage();
        if (icon != null) icon.draw(graphics, x, y, w, h);
    }
}
