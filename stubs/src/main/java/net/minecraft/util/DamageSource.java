// Stand-in for Minecraft's net.minecraft.util.DamageSource: the kind of damage and who dealt it.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    /**
     * These carry no flags, while Minecraft marks onFire as fire damage and all three as bypassing
     * armor.
     */
    public static final DamageSource field_76370_b = new DamageSource("onFire", null, null);
    public static final DamageSource field_76369_e = new DamageSource("drown", null, null);
    public static final DamageSource field_76366_f = new DamageSource("starve", null, null);

    public final String damageType;
    private final Entity immediateSource;
    private final Entity trueSource;

    public DamageSource(String damageType) {
        this(damageType, null, null);
    }

    private DamageSource(String damageType, @Nullable Entity immediateSource, @Nullable Entity trueSource) {
        this.damageType = damageType;
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
    }

    public static DamageSource func_76365_a(PlayerEntity player) {
        return new DamageSource("player", player, player);
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public static DamageSource func_76356_a(Entity source, @Nullable Entity indirectEntityIn) {
        return new DamageSource("thrown", source, indirectEntityIn);
    }

    @Nullable
    public Entity getTrueSource() {
        return trueSource;
    }
}
