/*
 * A weapon enchantment that, whenever a player hits with it, deals a second, separate hit through
 * a player damage source. The amount equals the enchantment level. It shares the level formulas
 * and the table rule of the sibling enchantments.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class StrengthEnchantment extends Enchantment {

	public StrengthEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// Level 1 gives 15 and level 3 gives 15 + 2 * 9 = 33.
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		// Builds on the superclass func_77321_a plus 50, not on the formula above.
		return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	public int func_77325_b() {
		return 3;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// Only field_92091_k is refused beyond the superclass rules.
		return super.func_77326_a(ench) && ench != Enchantments.field_92091_k;
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// The table also requires EnchantHelper.WEAPONS to accept the stack.
		boolean canApply = EnchantHelper.WEAPONS(stack);
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
    	// For users that are not players, only the superclass call at the end runs.
    	if(user instanceof PlayerEntity) {
    		// There is no roll and no check on the target type. The level is the amount, so level
    		// 3 passes 3.
    		// Ends the hurt time left by the hit itself, so this damage counts.
    		target.field_70172_ad = 0;
    		// The int level widens to the float amount.
    		target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), level);
    	}
    	super.func_151368_a(user, target, level);
    }
}
