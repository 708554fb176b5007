// Stand-in for Minecraft's net.minecraft.block.ContainerBlock: a block that holds a tile entity.
package net.minecraft.block;

public abstract class ContainerBlock extends Block {
    protected ContainerBlock(AbstractBlock.Properties properties) {
        super(properties);
    }
}
