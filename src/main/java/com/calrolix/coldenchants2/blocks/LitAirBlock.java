/*
 * Air block that counts its own ticks in the lit_time state property and removes itself after a
 * short time. The state starts at 1; each tick either raises the counter or clears the block.
 */
package com.calrolix.coldenchants2.blocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AirBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class LitAirBlock extends AirBlock {

    /**
     * Values run from 0 to 20, but the tick logic only ever writes 1 or 2.
     */
    public static final IntegerProperty LIT_TIME = IntegerProperty.func_177719_a("lit_time", 0, 20);

    public LitAirBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Makes lit_time = 1 the default, so a freshly placed block needs two ticks to disappear.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(LIT_TIME, 1));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Without this the block's states would have no lit_time, and reading or setting it would
        // fail.
        builder.func_206894_a(LIT_TIME);
    }

    public IntegerProperty getLitTimeProperty() {
        return LIT_TIME;
    }

    protected int getLitTime(BlockState state) {
        return state.func_177229_b(this.getLitTimeProperty());
    }

    public BlockState tickLitTime(int litTime) {
        // Built from the default state, not from the current one.
        return this.func_176223_P().func_206870_a(this.getLitTimeProperty(), litTime);
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Trace from 1: the first tick writes 2, and the next tick sees 2 and removes the block; a
        // value of 0 would take three ticks.
        if(this.getLitTime(state) >= 2) {
            worldIn.func_217377_a(pos, false);
        } else {
            worldIn.func_180501_a(pos, tickLitTime(getLitTime(state) + 1), 2);
        }
    }
}
