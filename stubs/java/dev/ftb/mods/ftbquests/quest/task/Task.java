// Stand-in for FTB Quests' Task: a title and the progress that completes it.
package dev.ftb.mods.ftbquests.quest.task;

import net.minecraft.network.chat.Component;

public class Task {
    public Component title = Component.m_237113_("");
    public long maxProgress = 1;

    public Component getTitle() { return title; }
}
