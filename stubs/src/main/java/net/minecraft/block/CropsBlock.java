// Stand-in for Minecraft's net.minecraft.block.CropsBlock: a crop with an age of 0 to 7; bonemeal adds
// 2 to 5 to it.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Random ticks do nothing here, unlike Minecraft, where a crop may age on one when its light is
 * bright enough.
 */
public class CropsBlock extends Block implements IGrowable {
    public static final IntegerProperty field_176488_a = IntegerProperty.func_177719_a("age", 0, 7);

    public CropsBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176488_a);
    }

    public int getMaxAge() {
        return 7;
    }

    @Override
    public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient) {
        return state.func_177229_b(field_176488_a) < getMaxAge();
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState state) {
        int age = Math.min(state.func_177229_b(field_176488_a) + 2 + rand.nextInt(4), getMaxAge());
        worldIn.func_180501_a(pos, state.func_206870_a(field_176488_a, age), 2);
    }
}
