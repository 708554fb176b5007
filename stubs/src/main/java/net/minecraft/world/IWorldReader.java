// Stand-in for Minecraft's net.minecraft.world.IWorldReader: reads blocks and collisions.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;

public interface IWorldReader extends IBlockReader {
    boolean func_226665_a__(@Nullable Entity entityIn, AxisAlignedBB aabb);
}
