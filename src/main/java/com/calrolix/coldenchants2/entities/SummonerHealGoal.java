package com.calrolix.coldenchants2.entities;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;

/**
 * Uses MeleeAttackGoal's approach and timing, but a hit heals the target instead of attacking it.
 */
public class SummonerHealGoal extends MeleeAttackGoal {

    private final CreatureEntity summonerIn;
    private int raiseArmTicks;

    public SummonerHealGoal(CreatureEntity summonerIn, double speedIn, boolean longMemoryIn) {
        super(summonerIn, speedIn, longMemoryIn);
        this.summonerIn = summonerIn;
    }

    @Override
    public void func_75249_e() {
        super.func_75249_e();
        this.raiseArmTicks = 0;
    }

    @Override
    public void func_75251_c() {
        super.func_75251_c();
        // Clear the flag on stop so it does not stay set.
        this.summonerIn.func_213395_q(false);
    }

    @Override
    public void func_75246_d() {
        super.func_75246_d();
        ++this.raiseArmTicks;
        // Same rule as in SummonerAttackGoal: this is true from the fifth tick onward, and only
        // while func_234041_j_ is under half of func_234042_k_.
        this.summonerIn.func_213395_q(this.raiseArmTicks >= 5 && this.func_234041_j_() < this.func_234042_k_() / 2);
    }

    @Override
    protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
        double attackReachSqr = this.func_179512_a(enemy);
        if (distToEnemySqr <= attackReachSqr && this.func_234040_h_()) {
            // This runs only within reach, once the swing cooldown has run out. A target
            // already at func_110138_aP costs nothing.
            // Each heal gives the target 0.5 while the summon loses 1, twice what it gives.
            this.func_234039_g_();
            // Heal the target at the cost of the summon's own health
            if (enemy.func_110143_aJ() < enemy.func_110138_aP()) {
                enemy.func_70606_j(enemy.func_110143_aJ() + 0.5F);
                this.field_75441_b.func_70606_j(field_75441_b.func_110143_aJ() - 1);
            }
        }
    }

}
