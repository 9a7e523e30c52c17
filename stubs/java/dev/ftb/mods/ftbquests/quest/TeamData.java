// Stand-in for FTB Quests' TeamData: task progress and lock as plain fields; the rest computed.
package dev.ftb.mods.ftbquests.quest;

import dev.ftb.mods.ftbquests.quest.task.Task;

import java.util.HashMap;
import java.util.Map;

public class TeamData {
    public boolean locked;
    public final Map<Task, Long> progress = new HashMap<>();

    private long progress(Task task) { return progress.getOrDefault(task, 0L); }

    public boolean isLocked() { return locked; }

    public boolean isCompleted(Task task) { return progress(task) >= task.maxProgress; }

    public boolean isCompleted(Quest quest) { return quest.getTasks().stream().allMatch(t -> isCompleted(t)); }

    public boolean isStarted(Quest quest) { return quest.getTasks().stream().anyMatch(t -> progress(t) > 0); }

    /** Startable when every dependency is complete. */
    public boolean canStartTasks(Quest quest) { return quest.dependencies.stream().allMatch(q -> isCompleted(q)); }

    public int getRelativeProgress(Task task) {
        return task.maxProgress <= 0 ? 100 : (int) Math.min(100, Math.max(0, progress(task) * 100 / task.maxProgress));
    }

    /** The mean of the tasks' percentages; 100 with no task. */
    public int getRelativeProgress(Quest quest) { return (int) quest.getTasks().stream().mapToInt(t -> getRelativeProgress(t)).average().orElse(100); }
}
