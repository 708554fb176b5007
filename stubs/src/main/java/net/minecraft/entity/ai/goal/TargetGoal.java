// Stand-in for Minecraft's net.minecraft.entity.ai.goal.TargetGoal: keeps a target while it lives, is
// not a teammate and is within follow range.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;

public abstract class TargetGoal extends Goal {
    protected final MobEntity goalOwner;

    /**
     * checkSight is ignored, unlike Minecraft, which drops a target left unseen for 60 ticks.
     */
    public TargetGoal(MobEntity mobIn, boolean checkSight) {
        this.goalOwner = mobIn;
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity target = goalOwner.func_70638_az();
        if (target == null || !target.func_70089_S() || goalOwner.func_184191_r(target)) {
            return false;
        }
        double distance = getTargetDistance();
        if (goalOwner.func_70068_e(target) > distance * distance) {
            return false;
        }
        if (target instanceof PlayerEntity && ((PlayerEntity) target).field_71075_bZ.disableDamage) {
            return false;
        }
        goalOwner.func_70624_b(target);
        return true;
    }

    protected double getTargetDistance() {
        return goalOwner.func_233637_b_(Attributes.FOLLOW_RANGE);
    }

    @Override
    public void func_75249_e() {
    }

    @Override
    public void func_75251_c() {
        goalOwner.func_70624_b(null);
    }

    protected boolean func_220777_a(@Nullable LivingEntity potentialTarget, EntityPredicate targetPredicate) {
        return potentialTarget != null && targetPredicate.canTarget(goalOwner, potentialTarget);
    }
}
