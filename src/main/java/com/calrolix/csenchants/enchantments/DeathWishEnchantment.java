/*
 * A single-level weapon enchantment whose func_151368_a, for a player user and a living target,
 * deals extra damage equal to the user's func_110138_aP() minus func_110143_aJ(). The level plays
 * no part in the amount, and only another copy of itself is excluded as a companion.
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

public class DeathWishEnchantment extends Enchantment {
	
	/**
	 * Creates an enchantment with the given parameters.
	 * @param rarityIn
	 * @param typeIn
	 * @param slots
	 */
	public DeathWishEnchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}
	
	@Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }
	
	@Override
	public int func_223551_b(int enchantmentLevel) {
	    // This uses the superclass func_77321_a, not the 15 plus 9 per level override above.
	    return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	public int func_77325_b() {
        return 1;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// Only another copy of itself is excluded here, and the superclass check still applies.
		boolean canApply = !(ench instanceof DeathWishEnchantment);
		return super.func_77326_a(ench) && canApply;	
    }
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// Table eligibility comes from EnchantHelper.WEAPONS together with the superclass check.
		boolean canApply = EnchantHelper.WEAPONS(stack);
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}
	
	
	@Override
	public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Both checks are needed: the target must be living, and the user must be a PlayerEntity
        // for the cast in the damage source.
        if (target instanceof LivingEntity) {
        		if (user instanceof PlayerEntity) {
                        // Damage is func_110138_aP() minus func_110143_aJ(): 20 and 6 give 14,
                        // equal values give 0.
                        // Ends the hurt time left by the hit itself, so this damage counts.
                        target.field_70172_ad = 0;
                        target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), user.func_110138_aP() - user.func_110143_aJ());
                }
        }
		
		// The superclass call runs whether or not the extra damage was dealt.
		super.func_151368_a(user, target, level);
	}

}
