// Stand-in for Minecraft's net.minecraft.block.LeavesBlock.
package net.minecraft.block;

/**
 * Never decays, unlike Minecraft.
 */
public class LeavesBlock extends Block {
    public LeavesBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
