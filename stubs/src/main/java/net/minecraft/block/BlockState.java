// Stand-in for Minecraft's net.minecraft.block.BlockState (with Forge's IForgeBlockState getHarvestLevel).
package net.minecraft.block;

import java.util.Map;

import net.minecraft.state.Property;

public class BlockState extends AbstractBlock.AbstractBlockState {

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        super(block, values);
    }

    /** The tool level needed to harvest this block; -1 when no tool is needed. */
    public int getHarvestLevel() {
        return harvestLevel();
    }
}
