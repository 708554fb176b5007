/*
 * Adds an on-hit weapon enchantment of up to level 3 that sets the struck entity alight and
 * refuses to combine with Freeze or with another Firebrand.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class FirebrandEnchantment extends Enchantment {

    public FirebrandEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Gives 15 at level 1, 24 at level 2 and 33 at level 3.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Inherited minimum plus 50, unaffected by the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Freeze makes the same exclusion in return, so the two are blocked from either side.
        boolean canApply = !(ench instanceof FirebrandEnchantment) && !(ench instanceof FreezeEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Burn time grows by 2 per level: level 1 gives 5 and level 3 gives 9.
        target.func_70015_d(3 + (level * 2));
        super.func_151368_a(user, target, level);
    }
}
