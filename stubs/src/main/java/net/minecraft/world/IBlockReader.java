// Stand-in for Minecraft's net.minecraft.world.IBlockReader: reads blocks.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
    BlockState func_180495_p(BlockPos pos);
}
