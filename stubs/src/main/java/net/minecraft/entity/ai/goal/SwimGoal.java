// Stand-in for Minecraft's net.minecraft.entity.ai.goal.SwimGoal: keeps a mob rising while in water.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

public class SwimGoal extends Goal {
    private final MobEntity entity;

    public SwimGoal(MobEntity entityIn) {
        this.entity = entityIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
    }

    @Override
    public boolean func_75250_a() {
        return entity.func_70090_H();
    }

    @Override
    public void func_75246_d() {
        Vector3d motion = entity.func_213322_ci();
        // Minecraft instead makes the mob jump on 80% of ticks.
        entity.func_213293_j(motion.field_72450_a, Math.max(motion.field_72448_b, 0.04D), motion.field_72449_c);
    }
}
