// Stand-in for Minecraft's net.minecraft.tags.BlockTags: the block tags the mod tests.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;

public class BlockTags {
    public static final ITag.INamedTag<Block> field_200031_h = new NamedTag("logs", Blocks.field_196617_K);

    private static final class NamedTag implements ITag.INamedTag<Block> {
        private final ResourceLocation name;
        private final List<Block> blocks;

        NamedTag(String name, Block... blocks) {
            this.name = new ResourceLocation(name);
            this.blocks = Collections.unmodifiableList(Arrays.asList(blocks));
        }

        @Override
        public boolean func_230235_a_(Block element) {
            return blocks.contains(element);
        }

        @Override
        public List<Block> func_230236_b_() {
            return blocks;
        }

        @Override
        public ResourceLocation func_230234_a_() {
            return name;
        }
    }
}
