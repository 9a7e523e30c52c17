// Stand-in for FTB Quests' Reward: a title.
package dev.ftb.mods.ftbquests.quest.reward;

import net.minecraft.network.chat.Component;

public class Reward {
    public Component title = Component.m_237113_("");

    public Component getTitle() { return title; }
}
