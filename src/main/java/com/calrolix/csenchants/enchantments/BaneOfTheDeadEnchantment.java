/*
 * A weapon enchantment with up to 5 levels that adds its own damage after a hit. When a player's
 * hit lands on a living target for which func_70662_br is true, the target takes a further 4
 * damage from a player damage source, and then the parent hook runs. The cost values grow linearly
 * with level. The enchantment refuses to combine with another of its own class. At the table it
 * needs both the parent's check and EnchantHelper.WEAPONS to accept the stack.
 */
package com.calrolix.csenchants.enchantments;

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

@Mod.EventBusSubscriber(modid = "csenchants")
public class BaneOfTheDeadEnchantment extends Enchantment {

    public BaneOfTheDeadEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 gives 15 and each level adds 9, so level 5 gives 15 + 4 * 9 = 51.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // Adds 50 to the parent's value for the same level, not to the override above, so the
        // result follows the parent Enchantment's own formula.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 5;
    }
    
    public boolean func_77326_a(Enchantment ench) {
    	// Combining needs both the parent's answer and a different class.
    	boolean canApply = !(ench instanceof  BaneOfTheDeadEnchantment);
        return super.func_77326_a(ench) && canApply;
    }
    
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
    	boolean canApply = EnchantHelper.WEAPONS(stack);
    	return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {

    	// The user check comes before the cast to PlayerEntity below; without it, a non-player
    	// user would throw ClassCastException.
    	if (target instanceof LivingEntity && user instanceof PlayerEntity) {
    		if (((LivingEntity)target).func_70662_br()) {
                // A flat 4 damage per call, whatever the level.
                // Ends the hurt time left by the hit itself, so this damage counts.
                target.field_70172_ad = 0;
                target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 4.0F);
            }
    	}
    	
        // Runs for every hit, whether or not the extra damage applied.
        super.func_151368_a(user, target, level);
    }
    
}
