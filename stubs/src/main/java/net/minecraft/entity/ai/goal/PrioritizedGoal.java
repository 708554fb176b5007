// Stand-in for Minecraft's net.minecraft.entity.ai.goal.PrioritizedGoal: a goal, its priority and
// whether it runs.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

/**
 * Unlike the game's class, it has no equals or hashCode over the inner goal, so wrappers compare
 * by identity, and setting flags on a wrapper changes only its own flags.
 */
public class PrioritizedGoal extends Goal {
    private final Goal inner;
    private final int priority;
    private boolean running;

    public PrioritizedGoal(int priorityIn, Goal goalIn) {
        this.priority = priorityIn;
        this.inner = goalIn;
    }

    public boolean canBeReplacedBy(PrioritizedGoal other) {
        return isPreemptible() && other.priority < priority;
    }

    @Override
    public boolean func_75250_a() {
        return inner.func_75250_a();
    }

    @Override
    public boolean func_75253_b() {
        return inner.func_75253_b();
    }

    @Override
    public boolean isPreemptible() {
        return inner.isPreemptible();
    }

    @Override
    public void func_75249_e() {
        if (!running) {
            running = true;
            inner.func_75249_e();
        }
    }

    @Override
    public void func_75251_c() {
        if (running) {
            running = false;
            inner.func_75251_c();
        }
    }

    @Override
    public void func_75246_d() {
        inner.func_75246_d();
    }

    @Override
    public EnumSet<Goal.Flag> getMutexFlags() {
        return inner.getMutexFlags();
    }

    public boolean isRunning() {
        return running;
    }
}
