/*
 * Sand block that counts its own ticks in a lifetime state property and removes itself once the
 * count reaches 2. It keeps the falling-sand behaviour it inherits, and the counter only changes
 * when this tick method runs.
 */
package com.calrolix.coldenchants2.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SandBlock;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class TempSandBlock extends SandBlock {

    /**
     * Range 0 to 20; only 1 and 2 come from the tick logic.
     */
    public static final IntegerProperty LIFETIME = IntegerProperty.func_177719_a("lifetime", 0, 20);

    public TempSandBlock(int dustColorIn, AbstractBlock.Properties properties) {
        super(dustColorIn, properties);
        // Default lifetime is 1, so a new block lasts two ticks.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(LIFETIME, 1));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registers lifetime as part of the block's states; get and with on it depend on this.
        builder.func_206894_a(LIFETIME);
    }

    public IntegerProperty getLifetimeProperty() {
        return LIFETIME;
    }

    protected int getLifetime(BlockState state) {
        return state.func_177229_b(this.getLifetimeProperty());
    }

    public BlockState tickLifetime(int lifetime) {
        // Starts from the default state, so only lifetime carries over.
        return this.func_176223_P().func_206870_a(this.getLifetimeProperty(), lifetime);
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Example: at 1 the tick stores 2, and at 2 the next tick removes the block; any stored
        // value of 2 or more removes it at once.
        if(this.getLifetime(state) >= 2) {
            worldIn.func_217377_a(pos, false);
        } else {
            worldIn.func_180501_a(pos, tickLifetime(getLifetime(state) + 1), 2);
        }
    }
}
