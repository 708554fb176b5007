/*
 * A weapon enchantment whose func_151368_a, for a player user, may play a sound and deal a
 * separate extra hit to the target. The roll is out of 5 when func_70051_ag is true and out of 10
 * otherwise, so the same level has twice the chance in the first case. It cannot share an item
 * with FlurryEnchantment or another copy of itself.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")

public class CritEnchantment extends Enchantment {

	/**
	 * One Random per enchantment instance supplies the roll, the sound pitch and the damage
	 * amount.
	 */
	private final Random rand = new Random();
	
	public CritEnchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}

	@Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }
	
	@Override
	public int func_223551_b(int enchantmentLevel) {
	    // This uses the superclass func_77321_a, not the override above.
	    return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	public int func_77325_b() {
        // At 3, the rolls below can succeed on 4 of 5 or on 4 of 10 outcomes.
        return 3;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		boolean canApply = !(ench instanceof CritEnchantment || ench instanceof FlurryEnchantment);
		return super.func_77326_a(ench) && canApply;	
    }
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// Table eligibility needs both EnchantHelper.WEAPONS and the superclass check to pass.
		boolean canApply = EnchantHelper.WEAPONS(stack);
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}
	
	@Override
	public void func_151368_a(LivingEntity user, Entity target, int level) {
		
		if (user.func_70051_ag()) { // Sprinting
			// nextInt(5) gives 0 to 4 and wins when it is at most the level: level 1 wins on 2 of
			// 5 and level 3 on 4 of 5. The roll is drawn even when the user is not a player.
			int chance = rand.nextInt(5);
			
			if (user instanceof PlayerEntity && chance <= level) {
				// The pitch is 0.4 divided by a value from 0.8 to 1.2, so it lies between about
				// 0.33 and 0.5.
				user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187718_dS, SoundCategory.NEUTRAL, 0.5F, 0.4F / (rand.nextFloat() * 0.4F + 0.8F));
				// Extra damage of 2 to 5, dealt as its own damage call.
				// Ends the hurt time left by the hit itself, so this damage counts.
				target.field_70172_ad = 0;
				target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 2 + rand.nextInt(4));
			}
			
		}
		
		else {
			// nextInt(10) gives 0 to 9: level 1 wins on 2 of 10 and level 3 on 4 of 10.
			int chance = rand.nextInt(10);
			if (user instanceof PlayerEntity && chance <= level) {
				user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187718_dS, SoundCategory.NEUTRAL, 0.5F, 0.4F / (rand.nextFloat() * 0.4F + 0.8F));
				// This is the same reset as in the first branch, so the extra hit is not ignored
				// here either.
				target.field_70172_ad = 0;
				target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 2 + rand.nextInt(4));
			}
		}
		
		super.func_151368_a(user, target, level);
	}
	

}
