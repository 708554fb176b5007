// Stand-in for Minecraft's net.minecraft.entity.ai.goal.MeleeAttackGoal: goes for the attack target and
// hits it when in reach, once per attack interval of 20 ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity field_75441_b;
    private final double speedTowardsTarget;
    private final boolean longMemory;
    private int delayCounter;
    private int ticksUntilNextAttack;
    // Game time starts at 0, so the first check is never held back.
    private long lastCanUseCheck = -20L;

    public MeleeAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
        this.field_75441_b = creature;
        this.speedTowardsTarget = speedIn;
        this.longMemory = useLongMemory;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        long time = field_75441_b.field_70170_p.getGameTime();
        if (time - lastCanUseCheck < 20L) {
            return false;
        }
        lastCanUseCheck = time;
        LivingEntity target = field_75441_b.func_70638_az();
        // Needs no path, unlike Minecraft, which requires a path to the target or the target
        // within reach.
        return target != null && target.func_70089_S();
    }

    @Override
    public boolean func_75253_b() {
        LivingEntity target = field_75441_b.func_70638_az();
        if (target == null || !target.func_70089_S()) {
            return false;
        }
        if (!longMemory) {
            return !field_75441_b.func_70661_as().func_75500_f();
        }
        // Minecraft also checks home distance here; this stub does not.
        return !(target instanceof PlayerEntity && (target.func_175149_v() || ((PlayerEntity) target).field_71075_bZ.field_75098_d));
    }

    @Override
    public void func_75249_e() {
        field_75441_b.func_70661_as().func_75497_a(field_75441_b.func_70638_az(), speedTowardsTarget);
        field_75441_b.func_213395_q(true);
        delayCounter = 0;
        ticksUntilNextAttack = 0;
    }

    @Override
    public void func_75251_c() {
        LivingEntity target = field_75441_b.func_70638_az();
        if (target instanceof PlayerEntity && (target.func_175149_v() || ((PlayerEntity) target).field_71075_bZ.field_75098_d)) {
            field_75441_b.func_70624_b(null);
        }
        field_75441_b.func_213395_q(false);
        field_75441_b.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        LivingEntity target = field_75441_b.func_70638_az();
        if (target == null) {
            return;
        }
        field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        double distSq = field_75441_b.getDistanceSq(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
        delayCounter = Math.max(delayCounter - 1, 0);
        if (delayCounter <= 0) {
            delayCounter = 4 + field_75441_b.func_70681_au().nextInt(7);
            // Re-paths whenever the delay ends, unlike Minecraft, which needs sight or long memory
            // and lengthens the delay for far targets.
            field_75441_b.func_70661_as().func_75497_a(target, speedTowardsTarget);
        }
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        func_190102_a(target, distSq);
    }

    protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
        if (distToEnemySqr <= func_179512_a(enemy) && func_234040_h_()) {
            func_234039_g_();
            // Minecraft swings the main hand before this hit; this stub does not.
            field_75441_b.func_70652_k(enemy);
        }
    }

    protected void func_234039_g_() {
        ticksUntilNextAttack = 20;
    }

    protected boolean func_234040_h_() {
        return ticksUntilNextAttack <= 0;
    }

    protected int func_234041_j_() {
        return ticksUntilNextAttack;
    }

    protected int func_234042_k_() {
        return 20;
    }

    protected double func_179512_a(LivingEntity attackTarget) {
        float reach = field_75441_b.func_213311_cf() * 2.0F;
        return reach * reach + attackTarget.func_213311_cf();
    }
}
