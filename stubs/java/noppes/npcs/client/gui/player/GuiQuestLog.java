// Stand-in for CustomNPCs' GuiQuestLog: the quest log screen.
package noppes.npcs.client.gui.player;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class GuiQuestLog extends Screen {
    public GuiQuestLog() { super(Component.m_237115_("quest.quests")); }
}
