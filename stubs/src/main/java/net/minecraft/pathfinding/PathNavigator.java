// Stand-in for Minecraft's net.minecraft.pathfinding.PathNavigator. Path finding is not rebuilt: the
// navigator records where it was sent (following an entity it was sent to) until the path is cleared.
package net.minecraft.pathfinding;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class PathNavigator {
    protected final MobEntity mob;
    protected final World world;
    protected double speed;
    @Nullable
    private BlockPos targetPos;
    @Nullable
    private Entity targetEntity;

    public PathNavigator(MobEntity entityIn, World worldIn) {
        this.mob = entityIn;
        this.world = worldIn;
    }

    public boolean tryMoveToXYZ(double x, double y, double z, double speedIn) {
        this.targetEntity = null;
        this.targetPos = new BlockPos(x, y, z);
        this.speed = speedIn;
        return true;
    }

    public boolean func_75497_a(Entity entityIn, double speedIn) {
        this.targetEntity = entityIn;
        this.targetPos = entityIn.func_233580_cy_();
        this.speed = speedIn;
        return true;
    }

    public void setSpeed(double speedIn) {
        this.speed = speedIn;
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
