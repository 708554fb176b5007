/*
 * Declares the mod's two blocks on a deferred Forge registry under the coldenchants2 namespace.
 * Each supplier builds its block only when the registry event runs, so these RegistryObject fields
 * resolve only after that point.
 */
package com.calrolix.coldenchants2.init;

import com.calrolix.coldenchants2.blocks.LitAirBlock;
import com.calrolix.coldenchants2.blocks.TempSandBlock;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "coldenchants2");

    /**
     * The value -> 15 function ignores its argument and returns the same number for every input;
     * temp_sand below uses the constant 5 the same way.
     */
    public static final RegistryObject<Block> LIT_AIR = BLOCKS.register("lit_air", () -> new LitAirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_e().func_235859_g_().func_235838_a_(value -> 15).func_200944_c()));
    public static final RegistryObject<Block> TEMP_SAND = BLOCKS.register("temp_sand", () -> new TempSandBlock(1, AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_222380_e().func_235838_a_(value -> 5).func_200944_c()));
}
