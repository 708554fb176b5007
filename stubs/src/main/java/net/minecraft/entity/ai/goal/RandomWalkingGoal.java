// Stand-in for Minecraft's net.minecraft.entity.ai.goal.RandomWalkingGoal: now and then, sets out for a
// random spot up to 10 blocks away.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity creature;
    protected final double speed;
    protected double targetX;
    protected double targetY;
    protected double targetZ;

    public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn) {
        this.creature = creatureIn;
        this.speed = speedIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        if (creature.func_70681_au().nextInt(120) != 0) {
            return false;
        }
        Vector3d position = getPosition();
        if (position == null) {
            return false;
        }
        targetX = position.field_72450_a;
        targetY = position.field_72448_b;
        targetZ = position.field_72449_c;
        return true;
    }

    @Nullable
    protected Vector3d getPosition() {
        // A flat x and z offset of -10 to 10 with no path check, unlike Minecraft's reachable spot
        // up to 7 blocks up or down.
        return creature.func_213303_ch().add(creature.func_70681_au().nextInt(21) - 10, 0.0D, creature.func_70681_au().nextInt(21) - 10);
    }

    @Override
    public boolean func_75253_b() {
        return !creature.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        creature.func_70661_as().tryMoveToXYZ(targetX, targetY, targetZ, speed);
    }

    @Override
    public void func_75251_c() {
        creature.func_70661_as().func_75499_g();
    }
}
