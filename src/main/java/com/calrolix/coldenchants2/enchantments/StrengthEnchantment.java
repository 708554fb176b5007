/*
 * Adds a level-scaled extra hit when a player at full health damages something with a weapon
 * carrying this enchantment. Availability at the table and in the other gated properties needs
 * ConfigChecker.STRENGTH_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class StrengthEnchantment extends Enchantment {

    public StrengthEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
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
        // Three levels, so the extra hit is at most 6.
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Adds no rules of its own beyond the inherited ones.
        return super.func_77326_a(ench);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.STRENGTH_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        if (user instanceof PlayerEntity) {
            // Health must be at or above maximum, so once the player takes any damage the bonus
            // stops until they heal back to full.
            if (user.func_110143_aJ() >= user.func_110138_aP()) {
                // A separate hit on top of the triggering one, credited to the player. It deals 2
                // per level, so level 3 adds 6.
                // Ends the hurt time left by the hit itself, so this damage counts.
                target.field_70172_ad = 0;
                target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 2 * level);
            }
        }
        // The inherited hook runs whether or not the bonus fired.
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        // The config flag is ANDed in, so disabling Strength in config turns this property off.
        return super.func_185261_e() && ConfigChecker.STRENGTH_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.STRENGTH_ENABLED;
    }
}
