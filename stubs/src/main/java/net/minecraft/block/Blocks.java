// Stand-in for Minecraft's net.minecraft.block.Blocks: the blocks the mod names, and those its jobs meet
// in a world (ground, logs and leaves, crops, a container).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new AirBlock(props(Material.field_151579_a).func_200942_a().func_222380_e().func_235859_g_()));
    public static final Block field_150348_b = register("stone", new Block(props(Material.field_151576_e).harvestLevel(0)));
    public static final Block field_196658_i = register("grass_block", new GrassBlock(props(Material.field_151577_b).func_200944_c()));
    public static final Block field_196617_K = register("oak_log", new Block(props(Material.field_151575_d)));
    public static final Block field_196642_W = register("oak_leaves", new LeavesBlock(props(Material.field_151584_j).func_200944_c().func_226896_b_()));
    public static final Block field_150355_j = register("water", new Block(props(Material.field_151586_h).func_200942_a().func_222380_e()));
    public static final Block field_150353_l = register("lava", new Block(props(Material.field_151587_i).func_200942_a().func_222380_e().func_235838_a_(state -> 15)));
    public static final Block field_150354_m = register("sand", new SandBlock(14406560, props(Material.field_151595_p)));
    public static final Block field_150343_Z = register("obsidian", new Block(props(Material.field_151576_e).harvestLevel(3)));
    public static final Block field_150478_aa = register("torch", new Block(props(Material.field_151594_q).func_200942_a().func_235838_a_(state -> 14)));
    public static final Block field_150480_ab = register("fire", new Block(props(Material.field_151581_o).func_200942_a().func_222380_e().func_235838_a_(state -> 15)));
    public static final Block field_150349_c = register("grass", new Block(props(Material.field_151582_l).func_200942_a()));
    public static final Block field_196804_gh = register("tall_grass", new Block(props(Material.field_151582_l).func_200942_a()));
    public static final Block field_150464_aj = register("wheat", new CropsBlock(props(Material.field_151585_k).func_200942_a().func_200944_c()));
    public static final Block field_150486_ae = register("chest", new ContainerBlock(props(Material.field_151575_d)) {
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
