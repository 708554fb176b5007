// Stand-in for Minecraft's net.minecraft.pathfinding.GroundPathNavigator.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
    public GroundPathNavigator(MobEntity entityIn, World worldIn) {
        // No door or sun options.
        super(entityIn, worldIn);
    }
}
