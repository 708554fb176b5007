// Stand-in for Minecraft's net.minecraft.entity.ai.goal.AvoidEntityGoal: when an entity of a class comes
// within the avoid distance, the mob sets out for a spot 16 blocks further away from it.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final CreatureEntity field_75380_a;
    protected final float field_179508_f;
    protected final Class<T> field_181064_i;
    private final double farSpeed;
    private final double nearSpeed;
    @Nullable
    protected T field_75376_d;
    private Vector3d fleeTo;

    public AvoidEntityGoal(CreatureEntity entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
        this.field_75380_a = entityIn;
        this.field_181064_i = classToAvoidIn;
        this.field_179508_f = avoidDistanceIn;
        this.farSpeed = farSpeedIn;
        this.nearSpeed = nearSpeedIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        field_75376_d = null;
        double best = field_179508_f * field_179508_f;
        for (T candidate : field_75380_a.field_70170_p.func_217357_a(field_181064_i, field_75380_a.func_174813_aQ().func_72314_b(field_179508_f, 3.0D, field_179508_f))) {
            double d = field_75380_a.func_70068_e(candidate);
            if (candidate != field_75380_a && candidate.func_70089_S() && d <= best) {
                best = d;
                field_75376_d = candidate;
            }
        }
        if (field_75376_d == null) {
            return false;
        }
        Vector3d away = field_75380_a.func_213303_ch().func_178788_d(field_75376_d.func_213303_ch());
        fleeTo = field_75380_a.func_213303_ch().func_178787_e(new Vector3d(away.field_72450_a, 0.0D, away.field_72449_c).func_72432_b().func_186678_a(16.0D));
        return true;
    }

    @Override
    public boolean func_75253_b() {
        return !field_75380_a.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        field_75380_a.func_70661_as().func_75492_a(fleeTo.field_72450_a, fleeTo.field_72448_b, fleeTo.field_72449_c, farSpeed);
    }

    @Override
    public void func_75251_c() {
        field_75376_d = null;
    }

    @Override
    public void func_75246_d() {
        if (field_75376_d != null) {
            field_75380_a.func_70661_as().func_220970_c(field_75380_a.func_70068_e(field_75376_d) < 49.0D ? nearSpeed : farSpeed);
        }
    }
}
