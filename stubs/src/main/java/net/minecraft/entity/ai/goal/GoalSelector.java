// Stand-in for Minecraft's net.minecraft.entity.ai.goal.GoalSelector: each tick it stops the goals that
// should not continue, starts those that should execute when their flags are free or held by a goal of
// lower priority (which is stopped), then ticks the running goals.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final Map<Goal.Flag, PrioritizedGoal> flagGoals = new EnumMap<>(Goal.Flag.class);
    private final Set<PrioritizedGoal> goals = new LinkedHashSet<>();

    public void func_75776_a(int priority, Goal task) {
        goals.add(new PrioritizedGoal(priority, task));
    }

    public void tick() {
        List<PrioritizedGoal> snapshot = new ArrayList<>(goals);
        for (PrioritizedGoal goal : snapshot) {
            if (goal.isRunning() && !goal.func_75253_b()) {
                goal.func_75251_c();
            }
        }
        flagGoals.values().removeIf(goal -> !goal.isRunning());
        for (PrioritizedGoal goal : snapshot) {
            if (!goal.isRunning() && canTakeFlags(goal) && goal.func_75250_a()) {
                for (Goal.Flag flag : goal.getMutexFlags()) {
                    PrioritizedGoal holder = flagGoals.get(flag);
                    if (holder != null) {
                        holder.func_75251_c();
                    }
                    flagGoals.put(flag, goal);
                }
                goal.func_75249_e();
            }
        }
        for (PrioritizedGoal goal : snapshot) {
            if (goal.isRunning()) {
                goal.func_75246_d();
            }
        }
    }

    private boolean canTakeFlags(PrioritizedGoal goal) {
        for (Goal.Flag flag : goal.getMutexFlags()) {
            PrioritizedGoal holder = flagGoals.get(flag);
            if (holder != null && holder.isRunning() && !holder.canBeReplacedBy(goal)) {
                return false;
            }
        }
        return true;
    }
}
