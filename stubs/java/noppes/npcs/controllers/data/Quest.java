// Stand-in for CustomNPCs' Quest: id, title, category, log, NPC name and objectives, as plain fields.
package noppes.npcs.controllers.data;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;

import noppes.npcs.api.handler.data.IQuestObjective;

public class Quest {
    public int id;
    public String title = "";
    public QuestCategory category = new QuestCategory("");
    public String logText = "";
    public String npcName;
    public final QuestInterface questInterface = new QuestInterface();

    public String getLogText() { return logText; }

    public String getNpcName() { return npcName; }

    public static class QuestInterface {
        public final List<IQuestObjective> objectives = new ArrayList<>();

        /**
         * Ignores the player and returns one shared list, unlike CustomNPCs, which builds
         * objectives from that player's progress.
         */
        public List<IQuestObjective> getObjectives(LocalPlayer player) { return objectives; }
    }
}
