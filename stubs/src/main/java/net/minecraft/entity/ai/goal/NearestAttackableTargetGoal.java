// Stand-in for Minecraft's net.minecraft.entity.ai.goal.NearestAttackableTargetGoal: on one tick in ten,
// the nearest targetable entity of a class within follow range becomes the target.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> field_75307_b;
    protected final int field_75308_c;
    @Nullable
    protected LivingEntity field_75309_a;
    protected EntityPredicate field_220779_d;

    public NearestAttackableTargetGoal(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
        super(goalOwnerIn, checkSight);
        this.field_75307_b = targetClassIn;
        this.field_75308_c = 10;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
        this.field_220779_d = new EntityPredicate().func_221013_a(func_111175_f());
    }

    @Override
    public boolean func_75250_a() {
        if (field_75308_c > 0 && field_75299_d.func_70681_au().nextInt(field_75308_c) != 0) {
            return false;
        }
        field_75309_a = null;
        double distance = func_111175_f();
        double best = Double.MAX_VALUE;
        for (T candidate : field_75299_d.field_70170_p.func_217357_a(field_75307_b, field_75299_d.func_174813_aQ().func_72314_b(distance, 4.0D, distance))) {
            double d = field_75299_d.func_70068_e(candidate);
            if (d < best && field_220779_d.func_221015_a(field_75299_d, candidate)) {
                best = d;
                field_75309_a = candidate;
            }
        }
        return field_75309_a != null;
    }

    @Override
    public void func_75249_e() {
        field_75299_d.func_70624_b(field_75309_a);
        super.func_75249_e();
    }
}
