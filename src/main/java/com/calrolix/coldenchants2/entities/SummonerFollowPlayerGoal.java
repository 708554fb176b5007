/*
 * Keeps a summon near one player. func_75250_a starts the goal when the player is non-null,
 * func_175149_v is false and the player is at least minDist away. func_75253_b keeps it running
 * until the navigator's func_75500_f is true or the summon is within maxDist. While running, every
 * tick turns the summon toward the owner. Every 10 ticks it either re-paths or, at 12 blocks or
 * more, tries up to ten random spots near the owner to teleport to. The owner field is set only by
 * func_75250_a and cleared by func_75251_c, so the other methods need func_75250_a to have run
 * first.
 */
package com.calrolix.coldenchants2.entities;

import java.util.EnumSet;

import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class SummonerFollowPlayerGoal extends Goal {

    private final CreatureEntity entityIn;
    private final PlayerEntity playerIn;
    /**
     * Copied from playerIn when func_75250_a passes and nulled in func_75251_c; the per-tick
     * methods read this field, not playerIn.
     */
    private LivingEntity owner;
    private final IWorldReader world;
    private final double followSpeed;
    private final PathNavigator navigator;
    /**
     * Reset to 0 on start, so the first tick already recomputes the path.
     */
    private int timeToRecalcPath;
    private final float maxDist;
    private final float minDist;
    /**
     * Saved by func_75249_e so that func_75251_c can restore the water cost after the run sets it
     * to 0.
     */
    private float oldWaterCost;
    private final boolean teleportToLeaves;

    public SummonerFollowPlayerGoal(CreatureEntity entityIn, PlayerEntity playerIn, double speed, float minDist, float maxDist, boolean teleportToLeaves) {
        this.entityIn = entityIn;
        this.playerIn = playerIn;
        this.world = entityIn.field_70170_p;
        this.followSpeed = speed;
        this.navigator = entityIn.func_70661_as();
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.teleportToLeaves = teleportToLeaves;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        // Runs after every field is set. Any navigator that is neither a GroundPathNavigator nor a
        // FlyingPathNavigator makes construction throw.
        if (!(entityIn.func_70661_as() instanceof GroundPathNavigator) && !(entityIn.func_70661_as() instanceof FlyingPathNavigator)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    @Override
    public boolean func_75250_a() {
        if (playerIn == null)
            return false;
        if (playerIn.func_175149_v())
            return false;
        this.owner = playerIn;
        // Squared distances avoid a square root. With minDist 10, 81 (9 blocks) stays idle, while
        // exactly 100 is far enough to start.
        return !(this.entityIn.func_70068_e(playerIn) < this.minDist * this.minDist);
    }

    @Override
    public boolean func_75253_b() {
        if (this.navigator.func_75500_f()) {
            return false;
        } else return !(this.entityIn.func_70068_e(owner) <= this.maxDist * this.maxDist);
    }

    @Override
    public void func_75249_e() {
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.entityIn.func_184643_a(PathNodeType.WATER);
        // A water cost of 0 lets the follow path cross water. The old value is kept for
        // func_75251_c.
        this.entityIn.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    @Override
    public void func_75251_c() {
        this.owner = null;
        // Undoes what the run changed: the current navigation and the lowered water cost.
        this.navigator.func_75499_g();
        this.entityIn.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
    }

    @Override
    public void func_75246_d() {
        this.entityIn.func_70671_ap().func_75651_a(this.owner, 10.0F, this.entityIn.func_70646_bf());
        // Pre-decrement: the 0 set on start becomes -1, so the first tick acts, and then every
        // 10th tick after that.
        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = 10;
            // While func_184218_aH is true, nothing moves, but the counter has already been reset,
            // so the next try comes 10 ticks later.
            if (!this.entityIn.func_184218_aH()) {
                // 12 squared is 144. Beyond that the summon teleports instead of walking. If all
                // ten tries fail, nothing happens until the next 10-tick round.
                if (this.entityIn.func_70068_e(this.owner) >= 12.0D * 12.0D) {
                    this.tryToTeleportNearEntity();
                } else {
                    this.navigator.func_75497_a(this.owner, this.followSpeed);
                }
            }
        }
    }

    private void tryToTeleportNearEntity() {
        BlockPos ownerPos = this.owner.func_233580_cy_();
        // Each try picks x and z in -3..3 and y in -1..1, all inclusive; the first spot that
        // passes ends the loop.
        for (int i = 0; i < 10; ++i) {
            int x = this.getRandomNumber(-3, 3);
            int y = this.getRandomNumber(-1, 1);
            int z = this.getRandomNumber(-3, 3);
            boolean success = this.tryToTeleportToLocation(ownerPos.func_177958_n() + x, ownerPos.func_177956_o() + y, ownerPos.func_177952_p() + z);
            if (success) {
                return;
            }
        }
    }

    private boolean tryToTeleportToLocation(int x, int y, int z) {
        // Spots within 2 of the owner's exact position on both x and z are refused. For example,
        // with the owner at x 100.5, a spot at x 102 gives 1.5 and is refused if z is also close;
        // x 103 gives 2.5 and passes.
        if (Math.abs(x - this.owner.func_226277_ct_()) < 2.0D && Math.abs(z - this.owner.func_226281_cx_()) < 2.0D) {
            return false;
        } else if (!this.isTeleportFriendlyBlock(new BlockPos(x, y, z))) {
            return false;
        }
        // Adds 0.5 on x and z to stand at the block centre, and passes the summon's own
        // field_70177_z and field_70125_A back unchanged.
        this.entityIn.func_70012_b(x + 0.5D, y, z + 0.5D, this.entityIn.field_70177_z, this.entityIn.field_70125_A);
        this.navigator.func_75499_g();
        return true;
    }

    private boolean isTeleportFriendlyBlock(BlockPos pos) {
        // Only WALKABLE passes; any other node type at pos rejects the spot.
        PathNodeType pathnodetype = WalkNodeProcessor.func_237231_a_(this.world, pos.func_239590_i_());
        if (pathnodetype != PathNodeType.WALKABLE) {
            return false;
        } else {
            BlockState blockstate = this.world.func_180495_p(pos.func_177977_b());
            // Leaves in the block given by func_177977_b are refused only when teleportToLeaves is
            // false. Both setOwner methods pass false.
            if (!this.teleportToLeaves && blockstate.func_177230_c() instanceof LeavesBlock) {
                return false;
            } else {
                // Shifts the summon's current box by the offset from its block position to pos, so
                // the test checks the space it would fill there, keeping its offset within the
                // block.
                BlockPos blockpos = pos.func_177973_b(this.entityIn.func_233580_cy_());
                return this.world.func_226665_a__(this.entityIn, this.entityIn.func_174813_aQ().func_186670_a(blockpos));
            }
        }
    }

    private int getRandomNumber(int min, int max) {
        // nextInt(max - min + 1) + min covers min to max inclusive; for (-3, 3) this is nextInt(7)
        // - 3.
        return this.entityIn.func_70681_au().nextInt(max - min + 1) + min;
    }
}
