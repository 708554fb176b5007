/*
 * Gives a chance of extra item drops when a player breaks either of two specific blocks while
 * holding a main-hand item with this enchantment. The static break handler is registered through
 * the annotation and runs apart from the instance overrides, which set the cost range, the single
 * level, compatibility and availability. Each availability check also needs
 * ConfigChecker.SCAVENGER_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.HoeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class ScavengerEnchantment extends Enchantment {

    public ScavengerEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Starts at 15 for level 1 and adds 9 per level, but with a maximum level of 1 only 15 is
        // ever produced.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Adds 50 to the inherited base-class value, not to the override above, so the upper bound
        // does not follow the 15-plus-9 curve.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Rejects one specific vanilla enchantment on top of the inherited exclusivity rules.
        return super.func_77326_a(ench) && ench != Enchantments.field_92091_k;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Accepts whatever EnchantHelper.WEAPONS approves, plus any hoe.
        boolean canApply = EnchantHelper.WEAPONS(stack) || stack.func_77973_b() instanceof HoeItem;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.SCAVENGER_ENABLED;
    }

    @SubscribeEvent
    public static void scavangerEffect(BlockEvent.BreakEvent event) {
        PlayerEntity player = event.getPlayer();
        World world = player.field_70170_p;
        Block blockIn = event.getState().func_177230_c();
        ItemStack stack = player.func_184614_ca();
        Random rand = new Random();
        // Skips the client side and every other block, so only the server spawns drops.
        if (!world.func_201670_d() && (blockIn == Blocks.field_150349_c || blockIn == Blocks.field_196804_gh)) {
            if (EnchantmentHelper.func_77506_a(ModEnchantments.SCAVENGER_ENCHANTMENT.get(), stack) > 0) {
                // Subtracting level + 10 from a 0–99 roll and testing for zero fires only when the
                // roll equals level + 10; at level 1 that is a roll of 11, a 1 in 100 chance per
                // qualifying block.
                if ((rand.nextInt(100) - (EnchantmentHelper.func_77506_a(ModEnchantments.SCAVENGER_ENCHANTMENT.get(), stack) + 10)) == 0) {
                    // Pitch is 0.4 divided by a value from 0.8 to 1.2, so it falls between about
                    // 0.33 and 0.5.
                    world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187802_ec, SoundCategory.NEUTRAL, 0.5F, 0.4F / (rand.nextFloat() * 0.4F + 0.8F));
                    // BlockPos integer coordinates place the item at the broken block's minimum
                    // corner, not its centre.
                    ItemEntity itemEntity = new ItemEntity(world, event.getPos().func_177958_n(), event.getPos().func_177956_o(), event.getPos().func_177952_p());
                    // Stack size is 1 plus a 0–2 roll, so 1 to 3 items.
                    itemEntity.func_92058_a(new ItemStack(Items.field_151166_bC, 1 + rand.nextInt(3)));
                    world.func_217376_c(itemEntity);
                }
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        // The config flag is ANDed in, so turning the enchantment off in config turns this
        // property off whatever the base class returns.
        return super.func_185261_e() && ConfigChecker.SCAVENGER_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        // Same config gating as the property above.
        return super.func_230309_h_() && ConfigChecker.SCAVENGER_ENABLED;
    }
}
