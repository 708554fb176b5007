// Stand-in for Minecraft's net.minecraft.block.Blocks: the blocks the mod names, and those its jobs meet
// in a world (ground, logs and leaves, crops, a container).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new AirBlock(props(Material.field_151579_a).func_200942_a().func_222380_e().func_235859_g_()));
    /**
     * Hardness stays 0 for every block here but bedrock, unlike Minecraft, where stone takes 1.5
     * and obsidian 50.
     */
    public static final Block field_150348_b = register("stone", new Block(props(Material.ROCK).harvestLevel(0)));
    public static final Block field_196658_i = register("grass_block", new GrassBlock(props(Material.ORGANIC).func_200944_c()));
    public static final Block field_196617_K = register("oak_log", new Block(props(Material.WOOD)));
    public static final Block field_196642_W = register("oak_leaves", new LeavesBlock(props(Material.field_151584_j).func_200944_c().notSolid()));
    public static final Block field_150355_j = register("water", new Block(props(Material.WATER).func_200942_a().func_222380_e()));
    public static final Block field_150353_l = register("lava", new Block(props(Material.LAVA).func_200942_a().func_222380_e().func_235838_a_(state -> 15)));
    public static final Block SAND = register("sand", new SandBlock(14406560, props(Material.field_151595_p)));
    public static final Block field_150357_h = register("bedrock", new Block(props(Material.ROCK).hardness(-1.0F)));
    public static final Block field_150343_Z = register("obsidian", new Block(props(Material.ROCK).harvestLevel(3)));
    public static final Block field_150478_aa = register("torch", new Block(props(Material.MISCELLANEOUS).func_200942_a().func_235838_a_(state -> 14)));
    public static final Block field_150480_ab = register("fire", new Block(props(Material.FIRE).func_200942_a().func_222380_e().func_235838_a_(state -> 15)));
    public static final Block field_150349_c = register("grass", new Block(props(Material.TALL_PLANTS).func_200942_a()));
    public static final Block field_196804_gh = register("tall_grass", new Block(props(Material.TALL_PLANTS).func_200942_a()));
    public static final Block field_150464_aj = register("wheat", new CropsBlock(props(Material.PLANTS).func_200942_a().func_200944_c()));
    /**
     * A bare container block with no tile entity, unlike Minecraft's ChestBlock.
     */
    public static final Block field_150486_ae = register("chest", new ContainerBlock(props(Material.WOOD)) {
    });

    private static AbstractBlock.Properties props(Material material) {
        return AbstractBlock.Properties.func_200945_a(material);
    }

    private static Block register(String name, Block block) {
        block.setRegistryName(name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
