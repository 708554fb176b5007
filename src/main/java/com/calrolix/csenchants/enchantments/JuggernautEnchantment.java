/*
 * Defines an armor enchantment with up to five levels. Its static tick handler breaks blocks in
 * front of a sprinting player whose chestplate carries it. Each tick it picks the block one step
 * ahead along the look direction at the player's func_70047_e height, and the block below. Each
 * one is replaced with field_150350_a when it passes harvest-level, container and hardness checks.
 * Each break may wear the chestplate, less often at higher levels. Breaking stops once the
 * chestplate is 80% worn.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.ContainerBlock;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class JuggernautEnchantment extends Enchantment {

    public JuggernautEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 gives 15, and level 5 gives 15 + 4*9 = 51.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        // Level range is 1 to 5, which bounds the 1-in-level wear chance below.
        return 5;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Refuses five other movement enchantments and itself, including the vanilla
        // FrostWalkerEnchantment and SoulSpeedEnchantment.
        boolean canApply = !(ench instanceof BoundingEnchantment) && !(ench instanceof BotanistEnchantment) && !(ench instanceof MomentumEnchantment) && !(ench instanceof NetherRunEnchantment) && !(ench instanceof FrostWalkerEnchantment) && !(ench instanceof SoulSpeedEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // At the table only ArmorItem stacks qualify, although the handler reads the chest slot
        // alone.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    // Sprinting breaks the two blocks in front of the player while the chestplate is not too worn
    @SubscribeEvent
    public static void juggernautEffect(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;

        // Only the chest slot is inspected, so the enchantment on other armor has no effect here.
        ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
        World world = player.field_70170_p;

        // func_77952_i must be below 80% of func_77958_k. With a maximum of 100, breaking works
        // while the value is 79 or less.
        if(player.func_70051_ag()&& chest.func_77952_i() < (chest.func_77958_k()*0.8)) {
            if(EnchantmentHelper.func_77506_a(ModEnchantments.JUGGERNAUT_ENCHANTMENT.get(), chest) > 0) {
                Vector3d look = player.func_70040_Z();
                float distance = 1;
                // One block ahead along the horizontal look components. dy sits at func_70047_e
                // above the player's y, so pos is that level and the second block is the one
                // below.
                double dx = player.func_226277_ct_() + look.field_72450_a * distance;
                double dy = player.func_226278_cu_() + player.func_70047_e();
                double dz = player.func_226281_cx_() + look.field_72449_c * distance;

                BlockPos pos = new BlockPos(dx, dy,dz);

                Block upperBlock = world.func_180495_p(pos).func_177230_c();
                Block lowerBlock = world.func_180495_p(pos.func_177977_b()).func_177230_c();

                // The check above has already confirmed this is above zero, so nextInt(level) below
                // never gets 0.
                int level = EnchantmentHelper.func_77506_a(ModEnchantments.JUGGERNAUT_ENCHANTMENT.get(), chest);

                // A block breaks only if its harvest level is 2 or less, it is not a ContainerBlock
                // and its hardness is not negative, so bedrock stays.
                if(upperBlock.func_176223_P().func_200132_m() && world.func_180495_p(pos).getHarvestLevel() <= 2 && !(upperBlock instanceof ContainerBlock) && world.func_180495_p(pos).func_185887_b(world, pos) >= 0) {
                    // The upper block is replaced with the default state of field_150350_a.
                    world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                    // nextInt(1) always returns 0, so the pitch is always 0.5.
                    world.func_184134_a(dx, dy, dz, SoundEvents.field_187539_bB, SoundCategory.BLOCKS,0.15F, 0.5F + new Random().nextInt(1), false);
                    player.func_199703_a(upperBlock);

                    // Wear happens when nextInt(level) returns 0. That is on every break at level
                    // 1 and 1 in 5 at level 5, and never when field_75098_d is set.
                    if((new Random().nextInt(level) == 0) && !player.field_71075_bZ.field_75098_d) chest.func_96631_a(1, world.field_73012_v, null);
                }
                // The lower block repeats the same tests on its own, so one tick can break both
                // blocks and wear the chestplate twice.
                if(lowerBlock.func_176223_P().func_200132_m() && world.func_180495_p(pos.func_177977_b()).getHarvestLevel() <= 2 &&
                        !(lowerBlock instanceof ContainerBlock) && world.func_180495_p(pos.func_177977_b()).func_185887_b(world, pos.func_177977_b()) >= 0) {
                    world.func_175656_a(pos.func_177977_b(), Blocks.field_150350_a.func_176223_P());
                    // The sound uses the upper position dx, dy, dz even for the lower block.
                    world.func_184134_a(dx, dy, dz, SoundEvents.field_187539_bB, SoundCategory.BLOCKS,0.15F, 0.5F + new Random().nextInt(1), false);
                    player.func_199703_a(lowerBlock);

                    if((new Random().nextInt(level) == 0) && !player.field_71075_bZ.field_75098_d) chest.func_96631_a(1, world.field_73012_v, null);
                }
            }
        }
    }
}
