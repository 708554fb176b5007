// Stand-in for Minecraft's net.minecraft.entity.ai.goal.LookAtGoal: now and then, looks at the nearest
// entity of a class for 40 to 79 ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    protected final MobEntity mob;
    protected final Class<? extends LivingEntity> watchedClass;
    protected final float maxDistance;
    @Nullable
    protected LivingEntity watchedEntity;
    private int lookTime;

    public LookAtGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
        this.mob = entityIn;
        this.watchedClass = watchTargetClass;
        this.maxDistance = maxDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        if (mob.func_70681_au().nextFloat() >= 0.02F) {
            return false;
        }
        // Ignores the mob's attack target, unlike Minecraft, which watches that target when one is
        // set.
        watchedEntity = null;
        double best = maxDistance * maxDistance;
        for (LivingEntity candidate : mob.field_70170_p.func_217357_a(watchedClass, mob.func_174813_aQ().func_72314_b(maxDistance, 3.0D, maxDistance))) {
            double d = mob.func_70068_e(candidate);
            if (candidate != mob && d <= best) {
                best = d;
                watchedEntity = candidate;
            }
        }
        return watchedEntity != null;
    }

    @Override
    public boolean func_75253_b() {
        return watchedEntity != null && watchedEntity.func_70089_S() && lookTime > 0
                && mob.func_70068_e(watchedEntity) <= maxDistance * maxDistance;
    }

    @Override
    public void func_75249_e() {
        lookTime = 40 + mob.func_70681_au().nextInt(40);
    }

    @Override
    public void func_75251_c() {
        watchedEntity = null;
    }

    @Override
    public void func_75246_d() {
        mob.func_70671_ap().func_75651_a(watchedEntity, 10.0F, mob.func_70646_bf());
        --lookTime;
    }
}
