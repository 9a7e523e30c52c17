// Stand-in for CustomNPCs' PlayerQuestController: the active quests, a plain static list.
package noppes.npcs.controllers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;

import noppes.npcs.controllers.data.Quest;

public class PlayerQuestController {
    public static final List<Quest> activeQuests = new ArrayList<>();

    public static List<Quest> getActiveQuests(LocalPlayer player) { return activeQuests; }
}
