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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final AbstractBlock.Properties properties;
    protected final Material material;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.properties = properties;
        this.material = properties.material;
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
        private float hardness;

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

        public AbstractBlock.Properties notSolid() {
            this.isSolid = false;
            return this;
        }

        /**
         * This stub records nothing, unlike Minecraft, where this property gives the block an
         * empty loot table so it drops nothing when broken.
         */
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

        /** How long the block takes to break; -1 for a block that cannot be broken. */
        public AbstractBlock.Properties hardness(float hardness) {
            this.hardness = hardness;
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
            return owner;
        }

        public Material func_185904_a() {
            return owner.material;
        }

        public boolean func_200132_m() {
            return owner.properties.isSolid;
        }

        public boolean isAir() {
            return owner.properties.isAir;
        }

        public boolean blocksMovement() {
            return owner.properties.blocksMovement;
        }

        public int getLightValue() {
            return owner.properties.lightLevel.applyAsInt((BlockState) this);
        }

        public boolean ticksRandomly() {
            return owner.properties.ticksRandomly;
        }

        public void randomTick(ServerWorld worldIn, BlockPos pos, Random random) {
            owner.func_225542_b_((BlockState) this, worldIn, pos, random);
        }

        public float func_185887_b(IBlockReader worldIn, BlockPos pos) {
            return owner.properties.hardness;
        }

        int harvestLevel() {
            return owner.properties.harvestLevel;
        }
    }
}
