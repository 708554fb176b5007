// Stand-in for Minecraft's net.minecraft.pathfinding.PathNavigator. Path finding is not rebuilt: the
// navigator records where it was sent (following an entity it was sent to) until the path is cleared;
// speeds are not kept.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigator {
    @Nullable
    private BlockPos targetPos;
    @Nullable
    private Entity targetEntity;

    public PathNavigator(MobEntity entityIn, World worldIn) {
    }

    public boolean tryMoveToXYZ(double x, double y, double z, double speedIn) {
        this.targetEntity = null;
        this.targetPos = new BlockPos(x, y, z);
        return true;
    }

    public boolean func_75497_a(Entity entityIn, double speedIn) {
        this.targetEntity = entityIn;
        this.targetPos = entityIn.func_233580_cy_();
        return true;
    }

    public boolean func_75500_f() {
        return targetPos == null;
    }

    public void func_75499_g() {
        this.targetPos = null;
        this.targetEntity = null;
    }

    /** Where the mob was last sent; null when it has no path. */
    @Nullable
    public BlockPos getTargetPos() {
        return targetPos;
    }

    public void tick() {
        if (targetEntity != null) {
            targetPos = targetEntity.func_233580_cy_();
        }
    }
}
