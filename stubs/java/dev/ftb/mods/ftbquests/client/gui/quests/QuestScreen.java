// Stand-in for FTB Quests' QuestScreen: draws through the theme its gui, chapter images, chapter panel, edit button and context menu.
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

/**
 * One panel of fixed rectangles is drawn here, and chapter buttons never scroll, whereas FTB
 * Quests' screen is a BaseScreen built from child panels such as the chapter panel and the quest
 * panel.
 */
public class QuestScreen extends Panel {
    public double questButtonSize = 20, questButtonSpacing = 4;
    private final ClientQuestFile file;
    public Chapter chapter;
    public final List<ChapterImageButton> images = new ArrayList<>();
    private int menuX = -1, menuY;

    public QuestScreen(ClientQuestFile file, Quest quest) {
        super(null);
        this.file = file;
        List<Chapter> visible = file.getVisibleChapters(file.selfTeamData);
        open(file.chapters.stream().filter(c -> c.quests.contains(quest)).findFirst().orElse(visible.isEmpty() ? null : visible.get(0)));
    }

    private void open(Chapter c) {
        chapter = c;
        images.clear();
        if (c != null) for (ChapterImage image : c.images) images.add(new ChapterImageButton(this, image));
    }

    public double getQuestButtonSize() { return questButtonSize; }

    public double getQuestButtonSpacing() { return questButtonSpacing; }

    private WidgetType type(int x, int y, int w, int h) {
        return mouseX >= x && mouseY >= y && mouseX < x + w && mouseY < y + h ? WidgetType.MOUSE_OVER : WidgetType.NORMAL;
    }

    /** Chapter buttons are 112x20 at 4, 4 + 22 * index. An image's centre lands X * (1 + spacing / size) grid units right of the centre right of the panel. */
    @Override
    public void draw(GuiGraphics graphics, Theme theme, int x, int y, int w, int h) {
        theme.drawGui(graphics, x, y, w, h, WidgetType.NORMAL);
        double scale = 1 + questButtonSpacing / questButtonSize, size = questButtonSize;
        for (ChapterImageButton button : images) {
            ChapterImage i = button.image;
            button.draw(graphics, theme, x + 124 + (w - 124) / 2 + (int) Math.round((i.x * scale - i.width / 2) * size),
                    y + h / 2 + (int) Math.round((i.y * scale - i.height / 2) * size), (int) Math.round(i.width * size), (int) Math.round(i.height * size));
        }
        theme.drawPanelBackground(graphics, x, y, 124, h);
        List<Chapter> chapters = file.getVisibleChapters(file.selfTeamData);
        for (int i = 0; i < chapters.size(); i++) theme.drawButton(graphics, x + 4, y + 4 + 22 * i, 112, 20, type(x + 4, y + 4 + 22 * i, 112, 20));
        theme.drawScrollBarBackground(graphics, x + 118, y, 6, h, WidgetType.NORMAL);
        theme.drawScrollBar(graphics, x + 118, y, 6, 30, type(x + 118, y, 6, 30), true);
        theme.drawTextBox(graphics, x + 4, y + h - 20, 112, 16);
        theme.drawButton(graphics, x + w - 24, y + 4, 20, 20, file.canEdit() ? type(x + w - 24, y + 4, 20, 20) : WidgetType.DISABLED);
        if (menuX >= 0) theme.drawContextMenuBackground(graphics, menuX, menuY, 80, 40);
    }

    /** A right click opens the context menu; a left click closes it and opens the chapter whose button it hits. */
    @Override
    public boolean mousePressed(int button) {
        menuX = button == 1 ? mouseX : -1;
        menuY = mouseY;
        List<Chapter> chapters = file.getVisibleChapters(file.selfTeamData);
        for (int i = 0; i < chapters.size(); i++) if (button == 0 && type(4, 4 + 22 * i, 112, 20) == WidgetType.MOUSE_OVER) open(chapters.get(i));
        return true;
    }
}
