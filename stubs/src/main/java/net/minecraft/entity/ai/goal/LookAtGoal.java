// Stand-in for Minecraft's net.minecraft.entity.ai.goal.LookAtGoal: now and then, looks at the nearest
// entity of a class for 40 to 79 ticks.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    protected final MobEntity field_75332_b;
    protected final Class<? extends LivingEntity> field_75329_f;
    protected final float field_75333_c;
    @Nullable
    protected LivingEntity field_75334_a;
    private int lookTime;

    public LookAtGoal(MobEntity entityIn, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
        this.field_75332_b = entityIn;
        this.field_75329_f = watchTargetClass;
        this.field_75333_c = maxDistance;
        this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        if (field_75332_b.func_70681_au().nextFloat() >= 0.02F) {
            return false;
        }
        field_75334_a = null;
        double best = field_75333_c * field_75333_c;
        for (LivingEntity candidate : field_75332_b.field_70170_p.func_217357_a(field_75329_f, field_75332_b.func_174813_aQ().func_72314_b(field_75333_c, 3.0D, field_75333_c))) {
            double d = field_75332_b.func_70068_e(candidate);
            if (candidate != field_75332_b && d <= best) {
                best = d;
                field_75334_a = candidate;
            }
        }
        return field_75334_a != null;
    }

    @Override
    public boolean func_75253_b() {
        return field_75334_a != null && field_75334_a.func_70089_S() && lookTime > 0
                && field_75332_b.func_70068_e(field_75334_a) <= field_75333_c * field_75333_c;
    }

    @Override
    public void func_75249_e() {
        lookTime = 40 + field_75332_b.func_70681_au().nextInt(40);
    }

    @Override
    public void func_75251_c() {
        field_75334_a = null;
    }

    @Override
    public void func_75246_d() {
        field_75332_b.func_70671_ap().func_75651_a(field_75334_a, 10.0F, field_75332_b.func_70646_bf());
        --lookTime;
    }
}
