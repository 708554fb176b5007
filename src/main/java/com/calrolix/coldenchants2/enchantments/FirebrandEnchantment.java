/*
 * Adds fixed extra damage when a weapon with this enchantment hits a target that is burning or is
 * a Blaze. The enchantment has three levels and excludes itself and FreezeEnchantment from the
 * same item. func_151368_a runs on each hit, clears the target's hurt timer and deals 4.0 damage
 * with a fixed damage source, then calls the parent. FIREBRAND_ENABLED gates table use and both
 * overridden parent flags.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class FirebrandEnchantment extends Enchantment{

	public FirebrandEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
		super(rarity, enchantmentType, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// The minimum is 15, 24 and 33 for levels 1, 2 and 3.
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		// The parent's minimum plus 50, so 61, 71 and 81 for levels 1 to 3 under the parent's 1 +
		// level * 10.
		return super.func_77321_a(enchantmentLevel) + 50;
	}

	public int func_77325_b() {
		// Three levels.
		return 3;
	}

	@Override
	public boolean func_77326_a(Enchantment ench) {
		// A second Firebrand and any FreezeEnchantment are both rejected.
		boolean canApply = !(ench instanceof FirebrandEnchantment || ench instanceof FreezeEnchantment);
		return super.func_77326_a(ench) && canApply;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// EnchantHelper.WEAPONS decides which items qualify, and the config flag must be on.
		boolean canApply = EnchantHelper.WEAPONS(stack) && ConfigChecker.FIREBRAND_ENABLED;
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}

	@Override
	public void func_151368_a(LivingEntity user, Entity target, int level) {
	    // Targets that are neither burning nor a Blaze get no extra damage, but the parent call
	    // still runs.
	    if (target.func_70027_ad() || target instanceof BlazeEntity) {
	        // Ends the hurt time left by the hit itself, so this damage counts.
	        target.field_70172_ad = 0;
	        // The damage is 4.0 at every level, since level is not used here.
	        target.func_70097_a(DamageSource.field_76370_b, 4.0F);
	    }

	    super.func_151368_a(user, target, level);
	}

	@Override
	public boolean func_185261_e() {
		return super.func_185261_e() && ConfigChecker.FIREBRAND_ENABLED;
	}

	@Override
	public boolean func_230309_h_() {
		return super.func_230309_h_() && ConfigChecker.FIREBRAND_ENABLED;
	}
}
