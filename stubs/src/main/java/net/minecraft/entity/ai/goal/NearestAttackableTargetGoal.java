// Stand-in for Minecraft's net.minecraft.entity.ai.goal.NearestAttackableTargetGoal: on one tick in ten,
// the nearest targetable entity of a class within follow range becomes the target.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetClass;
    protected final int targetChance;
    @Nullable
    protected LivingEntity nearestTarget;
    protected EntityPredicate targetPredicate;

    public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
        super(goalOwnerIn, checkSight);
        this.targetClass = targetClassIn;
        this.targetChance = 10;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        this.targetPredicate = new EntityPredicate().setDistance(getTargetDistance());
    }

    @Override
    public boolean func_75250_a() {
        if (targetChance > 0 && goalOwner.func_70681_au().nextInt(targetChance) != 0) {
            return false;
        }
        nearestTarget = null;
        double distance = getTargetDistance();
        double best = Double.MAX_VALUE;
        // Players are found through this box too, unlike the game, which seeks the nearest player
        // in follow range with no height limit of 4.
        for (T candidate : goalOwner.field_70170_p.func_217357_a(targetClass, goalOwner.func_174813_aQ().func_72314_b(distance, 4.0D, distance))) {
            double d = goalOwner.func_70068_e(candidate);
            if (d < best && targetPredicate.canTarget(goalOwner, candidate)) {
                best = d;
                nearestTarget = candidate;
            }
        }
        return nearestTarget != null;
    }

    @Override
    public void func_75249_e() {
        goalOwner.func_70624_b(nearestTarget);
        super.func_75249_e();
    }
}
