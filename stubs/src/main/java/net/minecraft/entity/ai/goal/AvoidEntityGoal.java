// Stand-in for Minecraft's net.minecraft.entity.ai.goal.AvoidEntityGoal: when an entity of a class comes
// within the avoid distance, the mob sets out for a spot 16 blocks further away from it.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final CreatureEntity creature;
    protected final float avoidDistance;
    protected final Class<T> classToAvoid;
    private final double farSpeed;
    @Nullable
    protected T avoidTarget;
    private Vector3d fleeTo;

    /**
     * nearSpeedIn is ignored, unlike Minecraft, where it is used while the avoided entity is
     * within 7 blocks.
     */
    public AvoidEntityGoal(CreatureEntity entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
        this.creature = entityIn;
        this.classToAvoid = classToAvoidIn;
        this.avoidDistance = avoidDistanceIn;
        this.farSpeed = farSpeedIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        avoidTarget = null;
        double best = avoidDistance * avoidDistance;
        for (T candidate : creature.field_70170_p.func_217357_a(classToAvoid, creature.func_174813_aQ().func_72314_b(avoidDistance, 3.0D, avoidDistance))) {
            double d = creature.func_70068_e(candidate);
            if (candidate != creature && candidate.func_70089_S() && d <= best) {
                best = d;
                avoidTarget = candidate;
            }
        }
        if (avoidTarget == null) {
            return false;
        }
        Vector3d away = creature.func_213303_ch().subtract(avoidTarget.func_213303_ch());
        // Flees straight 16 blocks with no path check, unlike Minecraft's random reachable spot.
        fleeTo = creature.func_213303_ch().add(new Vector3d(away.field_72450_a, 0.0D, away.field_72449_c).normalize().scale(16.0D));
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return !creature.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        creature.func_70661_as().tryMoveToXYZ(fleeTo.field_72450_a, fleeTo.field_72448_b, fleeTo.field_72449_c, farSpeed);
    }

    @Override
    public void func_75251_c() {
        avoidTarget = null;
    }
}
