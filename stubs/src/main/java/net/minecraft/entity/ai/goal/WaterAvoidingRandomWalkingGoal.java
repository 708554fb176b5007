// Stand-in for Minecraft's net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal: a random walk
// that never picks a spot in water.
package net.minecraft.entity.ai.goal;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class WaterAvoidingRandomWalkingGoal extends RandomWalkingGoal {
    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speedIn) {
        super(creature, speedIn);
    }

    @Nullable
    @Override
    protected Vector3d getPosition() {
        Vector3d position = super.getPosition();
        BlockPos pos = new BlockPos(position.field_72450_a, position.field_72448_b, position.field_72449_c);
        // Minecraft instead searches for a land position rather than dropping a liquid one.
        return creature.field_70170_p.func_180495_p(pos).func_185904_a().isLiquid() ? null : position;
    }
}
