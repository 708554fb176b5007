// Stand-in for Minecraft's net.minecraft.block.FallingBlock. Blocks do not fall in the stand-in.
package net.minecraft.block;

public class FallingBlock extends Block {
    public FallingBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
