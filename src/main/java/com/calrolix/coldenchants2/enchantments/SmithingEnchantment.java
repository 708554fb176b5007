/*
 * Repairs enchanted gear whenever the player picks up experience. The static handler reads all six
 * equipment slots, and for each stack with this enchantment it lowers the damage by the
 * enchantment level, so each pickup repairs 1 to 5 points. Only armor accepts it at the table, but
 * the hand slots are checked as well, so a held item that has the enchantment is repaired too. The
 * instance overrides set the cost range, five levels, incompatibilities and availability gated by
 * ConfigChecker.SMITHING_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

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

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class SmithingEnchantment extends Enchantment {

    public SmithingEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        // Five levels, and the level is used directly as the number of points repaired per pickup.
        return 5;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Rejects any instance of the six listed classes on top of the inherited rules.
        boolean canApply = !(ench instanceof BoundingEnchantment || ench instanceof BotanistEnchantment || ench instanceof MomentumEnchantment || ench instanceof NetherRunEnchantment || ench instanceof FrostWalkerEnchantment || ench instanceof SoulSpeedEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Any ArmorItem qualifies, whatever slot it belongs to.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.SMITHING_ENABLED;
    }

    @SubscribeEvent
    public static void smithingEffect(PlayerXpEvent.PickupXp event) {
        // The six stacks are read once up front and then handled in the order head, chest, legs,
        // feet, main hand, off hand; the blocks share no state, so the order does not change the
        // outcome.
        ItemStack headItem = event.getPlayer().func_184582_a(EquipmentSlotType.HEAD);
        ItemStack chestItem = event.getPlayer().func_184582_a(EquipmentSlotType.CHEST);
        ItemStack legsItem = event.getPlayer().func_184582_a(EquipmentSlotType.LEGS);
        ItemStack feetItem = event.getPlayer().func_184582_a(EquipmentSlotType.FEET);
        ItemStack mainItem = event.getPlayer().func_184582_a(EquipmentSlotType.MAINHAND);
        ItemStack offItem = event.getPlayer().func_184582_a(EquipmentSlotType.OFFHAND);
        // Empty or unenchanted stacks report level 0 and are skipped.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), headItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), headItem);
            // The stack is repaired only when its damage value differs from its maximum damage.
            if (headItem.func_77952_i() != headItem.func_77958_k()) {
                // Passing the negated level as the damage amount turns the damage call into a
                // repair, so a level 3 helmet loses 3 points of damage; the player argument is
                // null and a new Random is built for each call.
                headItem.func_96631_a(-level, new Random(), null);
            }
        }
        if (EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), chestItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), chestItem);
            if (chestItem.func_77952_i() != chestItem.func_77958_k()) {
                chestItem.func_96631_a(-level, new Random(), null);
            }
        }
        if (EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), legsItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), legsItem);
            if (legsItem.func_77952_i() != legsItem.func_77958_k()) {
                legsItem.func_96631_a(-level, new Random(), null);
            }
        }
        if (EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), feetItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), feetItem);
            if (feetItem.func_77952_i() != feetItem.func_77958_k()) {
                feetItem.func_96631_a(-level, new Random(), null);
            }
        }
        // The hand slots go through the same repair, even though the table only offers this
        // enchantment on armor.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), mainItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), mainItem);
            if (mainItem.func_77952_i() != mainItem.func_77958_k()) {
                mainItem.func_96631_a(-level, new Random(), null);
            }
        }
        if (EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), offItem) > 0) {
            int level = EnchantmentHelper.func_77506_a(ModEnchantments.SMITHING_ENCHANTMENT.get(), offItem);
            if (offItem.func_77952_i() != offItem.func_77958_k()) {
                offItem.func_96631_a(-level, new Random(), null);
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        // The config flag is ANDed in, so disabling Smithing in config turns this property off.
        return super.func_185261_e() && ConfigChecker.SMITHING_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.SMITHING_ENABLED;
    }
}
