// Stand-in for FTB Quests' Chapter: id, title, file name, quests and images, as plain fields.
package dev.ftb.mods.ftbquests.quest;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Chapter {
    public long id;
    public Component title = Component.m_237113_("");
    public String filename = "";
    public final List<Quest> quests = new ArrayList<>();
    public final List<ChapterImage> images = new ArrayList<>();

    public long getId() { return id; }

    public Component getTitle() { return title; }

    public String getFilename() { return filename; }

    public List<Quest> getQuests() { return quests; }

    public List<ChapterImage> getImages() { return images; }
}
