// Stand-in for Minecraft's net.minecraft.block.AirBlock.
package net.minecraft.block;

public class AirBlock extends Block {
    public AirBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
