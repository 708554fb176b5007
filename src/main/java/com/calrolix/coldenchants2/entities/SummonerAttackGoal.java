package com.calrolix.coldenchants2.entities;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;

public class SummonerAttackGoal extends MeleeAttackGoal {

    private final CreatureEntity summonerIn;
    private int raiseArmTicks;

    public SummonerAttackGoal(CreatureEntity summonerIn, double speedIn, boolean longMemoryIn) {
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
        // Clear the flag on stop so it never stays set after the goal ends.
        this.summonerIn.func_213395_q(false);
    }

    @Override
    public void func_75246_d() {
        super.func_75246_d();
        ++this.raiseArmTicks;
        // This is true only from the fifth tick of this run onward, and only while func_234041_j_
        // is below half of func_234042_k_.
        this.summonerIn.func_213395_q(this.raiseArmTicks >= 5 && this.func_234041_j_() < this.func_234042_k_() / 2);
    }

    @Override
    protected void func_190102_a(LivingEntity enemy, double distToEnemySqr) {
        double attackReachSqr = this.func_179512_a(enemy);
        if (distToEnemySqr <= attackReachSqr && this.func_234040_h_()) {
            // This is reached only within reach, once the swing cooldown has run out. Each
            // landed hit takes exactly 1 off the summon, and nothing here stops that at zero.
            this.func_234039_g_();
            this.field_75441_b.func_70652_k(enemy);
            // Each hit costs the summon some of its own health
            this.field_75441_b.func_70606_j(field_75441_b.func_110143_aJ() - 1);
        }
    }

}
