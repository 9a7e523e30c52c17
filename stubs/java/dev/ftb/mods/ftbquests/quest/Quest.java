// Stand-in for FTB Quests' Quest: position, title, icon, flags, texts, tasks, rewards, dependencies as plain fields.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.icon.ImageIcon;
import dev.ftb.mods.ftbquests.quest.reward.Reward;
import dev.ftb.mods.ftbquests.quest.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * All fields here are plain and mutable, and each getter returns its field as it stands, whereas
 * FTB Quests loads these from the quest file.
 */
public class Quest {
    public long id;
    public double x, y;
    public Component title = Component.m_237113_("");
    public Icon icon = new ImageIcon(new ResourceLocation("minecraft", "textures/item/book.png"));
    /** A hidden quest shows only once the team can start it; with no team data, never. */
    public boolean hidden, hideDetailsUntilStartable, hideDependencyLines, hideDependentLines;
    public Tristate hideTextUntilComplete = Tristate.DEFAULT;
    public final List<Component> description = new ArrayList<>();
    public final List<Task> tasks = new ArrayList<>();
    public final List<Reward> rewards = new ArrayList<>();
    public final List<Quest> dependencies = new ArrayList<>();

    public long getId() { return id; }

    public double getX() { return x; }

    public double getY() { return y; }

    public Component getTitle() { return title; }

    public Icon getIcon() { return icon; }

    public boolean isVisible(TeamData team) { return !hidden || team != null && team.canStartTasks(this); }

    public boolean hideDetailsUntilStartable() { return hideDetailsUntilStartable; }

    public boolean shouldHideDependencyLines() { return hideDependencyLines; }

    public boolean shouldHideDependentLines() { return hideDependentLines; }

    public Stream<Quest> streamDependencies() { return dependencies.stream(); }

    public Tristate getHideTextUntilComplete() { return hideTextUntilComplete; }

    public List<Component> getDescription() { return description; }

    public List<Task> getTasks() { return tasks; }

    public List<Reward> getRewards() { return rewards; }

    public enum Tristate {
        TRUE, FALSE, DEFAULT;

        public boolean get(boolean fallback) { return this == DEFAULT ? fallback : this == TRUE; }
    }
}
