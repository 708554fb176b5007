// Stand-in for Minecraft's net.minecraft.entity.EntityPredicate: whether one entity may target another.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;

public class EntityPredicate {
    private double distance = -1.0D;

    public EntityPredicate setDistance(double distance) {
        this.distance = distance;
        return this;
    }

    public EntityPredicate func_221014_c() {
        return this;
    }

    public EntityPredicate func_221010_e() {
        return this;
    }

    /** Lines of sight are not traced in the stand-in; invisibility does not exist in it. */
    public boolean canTarget(@Nullable LivingEntity attacker, LivingEntity target) {
        if (attacker == target || target.func_175149_v() || !target.func_70089_S()) {
            return false;
        }
        if (target instanceof PlayerEntity && ((PlayerEntity) target).field_71075_bZ.disableDamage) {
            return false;
        }
        if (attacker != null) {
            if (attacker.func_184191_r(target)) {
                return false;
            }
            if (distance > 0.0D && attacker.func_70068_e(target) > distance * distance) {
                return false;
            }
        }
        return true;
    }
}
