// Stand-in for FTB Quests' ClientQuestFile: chapters, own team, pinned ids and gui flags as plain fields; opens the quest screen.
package dev.ftb.mods.ftbquests.client;

import dev.ftb.mods.ftblibrary.ui.ScreenWrapper;
import dev.ftb.mods.ftbquests.client.gui.FTBQuestsTheme;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.quest.Chapter;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;

public class ClientQuestFile {
    public static ClientQuestFile INSTANCE;
    public TeamData selfTeamData;
    public final List<Chapter> chapters = new ArrayList<>();
    public final Set<Long> pinnedQuests = new HashSet<>();
    public boolean disableGui, canEdit;

    public static boolean exists() { return INSTANCE != null; }

    /** Chapters with a quest the team can see, or with no quest at all. */
    public List<Chapter> getVisibleChapters(TeamData team) {
        return chapters.stream().filter(c -> c.quests.isEmpty() || c.quests.stream().anyMatch(q -> q.isVisible(team))).toList();
    }

    public boolean isDisableGui() { return disableGui; }

    public boolean canEdit() { return canEdit; }

    public static boolean isQuestPinned(long id) { return exists() && INSTANCE.pinnedQuests.contains(id); }

    public static void openGui() { openGui(null, false); }

    public static void openGui(Quest quest, boolean focus) {
        if (exists()) Minecraft.m_91087_().m_91152_(new ScreenWrapper(new QuestScreen(INSTANCE, quest), new FTBQuestsTheme()));
    }
}
