// Stand-in for Minecraft's net.minecraft.block.AbstractBlock: a block's fixed properties and the state
// type shared by all blocks.
package net.minecraft.block;

import java.util.Map;
import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final AbstractBlock.Properties field_235684_aB_;
    protected final Material field_149764_J;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_235684_aB_ = properties;
        this.field_149764_J = properties.material;
    }

    /** Called on a random tick of a block whose properties ask for them. */
    @Deprecated
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
    }

    public static class Properties {
        private final Material material;
        private boolean blocksMovement = true;
        private boolean isSolid = true;
        private boolean isAir;
        private boolean ticksRandomly;
        private ToIntFunction<BlockState> lightLevel = state -> 0;
        private int harvestLevel = -1;

        private Properties(Material material) {
            this.material = material;
        }

        public static AbstractBlock.Properties func_200945_a(Material material) {
            return new AbstractBlock.Properties(material);
        }

        public AbstractBlock.Properties func_200942_a() {
            this.blocksMovement = false;
            this.isSolid = false;
            return this;
        }

        public AbstractBlock.Properties func_226896_b_() {
            this.isSolid = false;
            return this;
        }

        public AbstractBlock.Properties func_222380_e() {
            return this;
        }

        public AbstractBlock.Properties func_235859_g_() {
            this.isAir = true;
            return this;
        }

        public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> stateLightFunction) {
            this.lightLevel = stateLightFunction;
            return this;
        }

        public AbstractBlock.Properties func_200944_c() {
            this.ticksRandomly = true;
            return this;
        }

        public AbstractBlock.Properties harvestLevel(int harvestLevel) {
            this.harvestLevel = harvestLevel;
            return this;
        }
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {

        protected AbstractBlockState(Block block, Map<Property<?>, Comparable<?>> values) {
            super(block, values);
        }

        public Block func_177230_c() {
            return field_235892_c_;
        }

        public Material func_185904_a() {
            return field_235892_c_.field_149764_J;
        }

        public boolean func_200132_m() {
            return field_235892_c_.field_235684_aB_.isSolid;
        }

        public boolean func_196958_f() {
            return field_235892_c_.field_235684_aB_.isAir;
        }

        public boolean func_235783_q_() {
            return field_235892_c_.field_235684_aB_.blocksMovement;
        }

        public int func_185906_d() {
            return field_235892_c_.field_235684_aB_.lightLevel.applyAsInt((BlockState) this);
        }

        public boolean func_204519_t() {
            return field_235892_c_.field_235684_aB_.ticksRandomly;
        }

        public void func_227034_b_(ServerWorld worldIn, BlockPos pos, Random random) {
            field_235892_c_.func_225542_b_((BlockState) this, worldIn, pos, random);
        }

        int harvestLevel() {
            return field_235892_c_.field_235684_aB_.harvestLevel;
        }
    }
}
