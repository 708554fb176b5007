/*
 * A weapon enchantment that, on each hit, may place a block at the attacker's own position, not
 * the target's. This happens only when func_201670_d is false and the BLOCK light level there is 8
 * or less. The level does not change the effect.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class TorchbringerEnchantment extends Enchantment {
	
	public TorchbringerEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}
	
	@Override
	public int func_77321_a(int enchantmentLevel) {
		// With a single level, only 15 is ever reached.
		return 15 + (enchantmentLevel - 1) * 9;
	}
	
	public int func_223551_b(int enchantmentLevel) {
		return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	public int func_77325_b() {
		return 1;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		return super.func_77326_a(ench) && ench != Enchantments.field_92091_k;
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		boolean canApply = EnchantHelper.WEAPONS(stack);
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}
	
	@Override
	public void func_151368_a(LivingEntity user, Entity target, int level) {
		// Skips the placement when func_201670_d is true for the user's world. The superclass call
		// still runs.
		if(!user.field_70170_p.func_201670_d()) {
			World worldIn = user.field_70170_p;
			// The bound is inclusive: a reading of 8 goes on to place, and 9 does not.
			if(worldIn.func_226658_a_(LightType.BLOCK, user.func_233580_cy_()) <= 8) {
				// Nothing is placed when func_226660_f_ returns true for that position, or when the
				// block there is not air, so only air is replaced.
				if(!worldIn.func_226660_f_(user.func_233580_cy_()) && worldIn.func_175623_d(user.func_233580_cy_())) {
					// The block goes at func_233580_cy_ of the user.
					worldIn.func_175656_a(user.func_233580_cy_(), Blocks.field_150478_aa.func_176223_P());
				}
			}
		}
		// Runs after any placement, and also when nothing was placed.
		super.func_151368_a(user, target, level);
	}
}
