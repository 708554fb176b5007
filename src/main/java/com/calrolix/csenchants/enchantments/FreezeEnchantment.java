/*
 * Adds a weapon enchantment of up to level 3 that slows any living entity it hits, for longer and
 * more strongly at higher levels, and that excludes Firebrand.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class FreezeEnchantment extends Enchantment {

    public FreezeEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 2 gives 15 + 9 = 24.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Inherited minimum plus 50.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Mirrors Firebrand's rule, which keeps the two mutually exclusive.
        boolean canApply = !(ench instanceof FreezeEnchantment) && !(ench instanceof FirebrandEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Only living entities can carry effects, so other targets are skipped.
        if (target instanceof LivingEntity)
            ((LivingEntity)target).func_195064_c(new EffectInstance(Effects.field_76421_d, 20 * (1 + (level * 2)), 2 + (1 * level)));
        super.func_151368_a(user, target, level);
    }
}
