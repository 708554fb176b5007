// Stand-in for Minecraft's net.minecraft.block.SandBlock.
package net.minecraft.block;

public class SandBlock extends FallingBlock {
    /**
     * Dust color ignored, unlike Minecraft.
     */
    public SandBlock(int dustColorIn, AbstractBlock.Properties properties) {
        super(properties);
    }
}
