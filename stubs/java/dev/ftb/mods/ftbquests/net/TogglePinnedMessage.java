// Stand-in for FTB Quests' TogglePinnedMessage: toggles the quest id in the pinned set, as the server would.
package dev.ftb.mods.ftbquests.net;

import dev.ftb.mods.ftbquests.client.ClientQuestFile;

public class TogglePinnedMessage {
    private final long id;

    public TogglePinnedMessage(long id) { this.id = id; }

    public void sendToServer() {
        if (ClientQuestFile.exists() && !ClientQuestFile.INSTANCE.pinnedQuests.remove(id)) ClientQuestFile.INSTANCE.pinnedQuests.add(id);
    }
}
