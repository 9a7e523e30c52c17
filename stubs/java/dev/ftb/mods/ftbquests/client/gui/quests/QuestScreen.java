// Stand-in for FTB Quests' QuestScreen: one chapter; the theme's gui, then the chapter's images.
package dev.ftb.mods.ftbquests.client.gui.quests;

import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.Theme;
import dev.ftb.mods.ftblibrary.ui.WidgetType;
import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.quest.Chapter;
import dev.ftb.mods.ftbquests.quest.ChapterImage;
import dev.ftb.mods.ftbquests.quest.Quest;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;

public class QuestScreen extends Panel {
    public double questButtonSize = 20, questButtonSpacing = 4;
    public final List<ChapterImageButton> images = new ArrayList<>();

    public QuestScreen(ClientQuestFile file, Quest quest) {
        super(null);
        List<Chapter> visible = file.getVisibleChapters(file.selfTeamData);
        Chapter chapter = file.chapters.stream().filter(c -> c.quests.contains(quest)).findFirst().orElse(visible.isEmpty() ? null : visible.get(0));
        if (chapter != null) for (ChapterImage image : chapter.images) images.add(new ChapterImageButton(this, image));
    }

    public double getQuestButtonSize() { return questButtonSize; }

    public double getQuestButtonSpacing() { return questButtonSpacing; }

    /** An image's centre X lands X * (1 + spacing / size) grid units right of the centre. */
    @Override
    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        theme.drawGui(graphics, x, y, w, h, WidgetType.NORMAL);
        double scale = 1 + questButtonSpacing / questButtonSize, size = questButtonSize;
        for (ChapterImageButton button : images) {
            ChapterImage i = button.image;
            button.draw(graphics, theme, x + w / 2 + (int) Math.round((i.x * scale - i.width / 2) * size),
                    y + h / 2 + (int) Math.round((i.y * scale - i.height / 2) * size), (int) Math.round(i.width * size), (int) Math.round(i.height * size));
        }
    }
}
