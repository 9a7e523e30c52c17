// Stand-in for CustomNPCs' IQuestObjective: an objective's text.
package noppes.npcs.api.handler.data;

import net.minecraft.network.chat.Component;

public interface IQuestObjective {
    Component getMCText();
}
