// Stand-in for FTB Quests' ChapterImage: an icon centred at x,y in a chapter, as plain fields.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftblibrary.icon.Icon;

public class ChapterImage {
    public Chapter chapter;
    public Icon image;
    public double x, y, width = 1, height = 1;

    public Chapter getChapter() { return chapter; }

    public Icon getImage() { return image; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getWidth() { return width; }

    public double getHeight() { return height; }
}
