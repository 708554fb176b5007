/*
 * Gives weapon hits a one-in-five chance to put a timed effect on the target and play a sound at
 * the attacker. The enchantment has one level and cannot be combined with another
 * FloatEnchantment. func_151368_a runs on each hit and rolls on an instance-wide Random before
 * calling the parent. FLOATING_ENABLED gates table use and both overridden parent flags.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class FloatEnchantment extends Enchantment {
	
	/**
	 * This one generator is shared by every hit this instance handles, and supplies both the
	 * chance roll and the sound pitch.
	 */
	private final Random rand = new Random();
	
	public FloatEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
		super(rarity, enchantmentType, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// With a single level, this always gives 15.
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		// This adds 50 to the parent's minimum, giving 61 at level 1.
		return super.func_77321_a(enchantmentLevel) + 50;
	}

	public int func_77325_b() {
		return 1;
	}

	@Override
	public boolean func_77326_a(Enchantment ench) {
		// Only another FloatEnchantment is excluded here, on top of the parent's rule.
		boolean canApply = !(ench instanceof FloatEnchantment);
		return super.func_77326_a(ench) && canApply;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		boolean canApply = EnchantHelper.WEAPONS(stack) && ConfigChecker.FLOATING_ENABLED;
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}

	@Override
	public void func_151368_a(LivingEntity user, Entity target, int level) {
		// Non-living targets are skipped because only a LivingEntity can take a potion effect.
		if(target instanceof LivingEntity) {
			// nextInt(5) returns 0 to 4, so the effect fires on 1 hit in 5 on average.
			if(rand.nextInt(5) == 0) {
				// The sound plays at the attacker's position, and the effect then lasts 60 ticks
				// at amplifier 0.
				user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187903_gc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (rand.nextFloat() * 0.4F + 0.8F));
				((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_188424_y, 60, 0));
			}
		}
		
		// The parent runs on every hit, whether or not the roll succeeded.
		super.func_151368_a(user, target, level);
	}

	@Override
	public boolean func_185261_e() {
		return super.func_185261_e() && ConfigChecker.FLOATING_ENABLED;
	}

	@Override
	public boolean func_230309_h_() {
		return super.func_230309_h_() && ConfigChecker.FLOATING_ENABLED;
	}
}
