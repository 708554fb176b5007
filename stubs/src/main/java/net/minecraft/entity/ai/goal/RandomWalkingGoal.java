// Stand-in for Minecraft's net.minecraft.entity.ai.goal.RandomWalkingGoal: now and then, sets out for a
// random spot up to 10 blocks away.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    protected final double field_75454_e;
    protected double field_75455_b;
    protected double field_75456_c;
    protected double field_75453_d;

    public RandomWalkingGoal(CreatureEntity creatureIn, double speedIn) {
        this.field_75457_a = creatureIn;
        this.field_75454_e = speedIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        if (field_75457_a.func_70681_au().nextInt(120) != 0) {
            return false;
        }
        Vector3d position = func_190864_f();
        if (position == null) {
            return false;
        }
        field_75455_b = position.field_72450_a;
        field_75456_c = position.field_72448_b;
        field_75453_d = position.field_72449_c;
        return true;
    }

    @Nullable
    protected Vector3d func_190864_f() {
        return field_75457_a.func_213303_ch().func_72441_c(field_75457_a.func_70681_au().nextInt(21) - 10, 0.0D, field_75457_a.func_70681_au().nextInt(21) - 10);
    }

    @Override
    public boolean func_75253_b() {
        return !field_75457_a.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        field_75457_a.func_70661_as().func_75492_a(field_75455_b, field_75456_c, field_75453_d, field_75454_e);
    }

    @Override
    public void func_75251_c() {
        field_75457_a.func_70661_as().func_75499_g();
    }
}
