/*
 * An armour enchantment whose static handler runs on each PickupXp event and checks six equipment
 * slots of the picking player. For every stack in those slots that carries the enchantment
 * registered as ModEnchantments.SMITHING_ENCHANTMENT, it calls func_96631_a with the negated
 * level, unless func_77952_i equals func_77958_k. The instance methods set the level formulas, the
 * list of enchantments it won't combine with, and the armour-only rule at the table.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class SmithingEnchantment extends Enchantment {

    public SmithingEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Grows by 9 for each level above 1, so level 1 gives 15 and level 5 gives 15 + 4 * 9 =
        // 51.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // Adds 50 to the superclass func_77321_a, not to the override above, so the 15 + 9 step
        // formula plays no part here.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 5;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = !(ench instanceof BoundingEnchantment) &&
                !(ench instanceof BotanistEnchantment) &&
                !(ench instanceof MomentumEnchantment) &&
                !(ench instanceof NetherRunEnchantment) &&
                !(ench instanceof FrostWalkerEnchantment) &&
                !(ench instanceof SoulSpeedEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Only stacks whose item is an ArmorItem pass, on top of the superclass table check.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @SubscribeEvent
    public static void smithingEffect(PlayerXpEvent.PickupXp event) {
        ItemStack headItem = event.getPlayer().func_184582_a(EquipmentSlotType.HEAD);
        ItemStack chestItem = event.getPlayer().func_184582_a(EquipmentSlotType.CHEST);
        ItemStack legsItem = event.getPlayer().func_184582_a(EquipmentSlotType.LEGS);
        ItemStack feetItem = event.getPlayer().func_184582_a(EquipmentSlotType.FEET);
        ItemStack mainItem = event.getPlayer().func_184582_a(EquipmentSlotType.MAINHAND);
        ItemStack offItem = event.getPlayer().func_184582_a(EquipmentSlotType.OFFHAND);

        // A level of 0 means the stack lacks the enchantment and is skipped. The level is then
        // read again on the next line for use.
        if(EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), headItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), headItem);
            // The call is skipped when the two values are equal. Otherwise the negated level is
            // passed, so level 3 passes -3. A fresh Random and a null third argument go with it.
            if(headItem.func_77952_i() != headItem.func_77958_k()) {
                headItem.func_96631_a(-level, new Random(), null);
            }
        }
        if(EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), chestItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), chestItem);
            if(chestItem.func_77952_i() != chestItem.func_77958_k()) {
                chestItem.func_96631_a(-level, new Random(), null);
            }
        }
        if(EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), legsItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), legsItem);
            if(legsItem.func_77952_i() != legsItem.func_77958_k()) {
                legsItem.func_96631_a(-level, new Random(), null);
            }
        }
        if(EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), feetItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), feetItem);
            if(feetItem.func_77952_i() != feetItem.func_77958_k()) {
                feetItem.func_96631_a(-level, new Random(), null);
            }
        }
        // Both hands get the same treatment as the armour slots, so a held stack carrying the
        // enchantment also counts.
        if(EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), mainItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), mainItem);
            if(mainItem.func_77952_i() != mainItem.func_77958_k()) {
                mainItem.func_96631_a(-level, new Random(), null);
            }
        }
        if(EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), offItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), offItem);
            if(offItem.func_77952_i() != offItem.func_77958_k()) {
                offItem.func_96631_a(-level, new Random(), null);
            }
        }

    }
}
