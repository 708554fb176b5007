// Stand-in for Minecraft's net.minecraft.tags.BlockTags: the block tags the mod tests.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class BlockTags {
    /**
     * Holds one fixed block; Minecraft fills tags from data packs.
     */
    public static final ITag.INamedTag<Block> field_200031_h = new NamedTag(Blocks.field_196617_K);

    private static final class NamedTag implements ITag.INamedTag<Block> {
        private final List<Block> blocks;

        NamedTag(Block... blocks) {
            this.blocks = Collections.unmodifiableList(Arrays.asList(blocks));
        }

        @Override
        public boolean contains(Block element) {
            return blocks.contains(element);
        }
    }
}
