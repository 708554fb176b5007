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
    protected final MobEntity field_75299_d;
    protected final boolean field_75297_f;
    @Nullable
    protected LivingEntity field_188509_g;

    public TargetGoal(MobEntity mobIn, boolean checkSight) {
        this.field_75299_d = mobIn;
        this.field_75297_f = checkSight;
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity target = field_75299_d.func_70638_az();
        if (target == null) {
            target = field_188509_g;
        }
        if (target == null || !target.func_70089_S() || field_75299_d.func_184191_r(target)) {
            return false;
        }
        double distance = func_111175_f();
        if (field_75299_d.func_70068_e(target) > distance * distance) {
            return false;
        }
        if (target instanceof PlayerEntity && ((PlayerEntity) target).field_71075_bZ.field_75102_a) {
            return false;
        }
        field_75299_d.func_70624_b(target);
        return true;
    }

    protected double func_111175_f() {
        return field_75299_d.func_233637_b_(Attributes.field_233819_b_);
    }

    @Override
    public void func_75249_e() {
    }

    @Override
    public void func_75251_c() {
        field_75299_d.func_70624_b(null);
        field_188509_g = null;
    }

    protected boolean func_220777_a(@Nullable LivingEntity potentialTarget, EntityPredicate targetPredicate) {
        return potentialTarget != null && targetPredicate.func_221015_a(field_75299_d, potentialTarget);
    }
}
