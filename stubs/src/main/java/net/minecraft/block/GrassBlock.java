// Stand-in for Minecraft's net.minecraft.block.GrassBlock: bonemeal grows grass on top of it.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class GrassBlock extends Block implements IGrowable {
    public GrassBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return worldIn.func_180495_p(pos.func_177984_a()).isAir();
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    /**
     * Only grass directly above is placed, unlike Minecraft, which scatters grass and flowers
     * around.
     */
    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        worldIn.func_180501_a(pos.func_177984_a(), Blocks.field_150349_c.func_176223_P(), 3);
    }
}
