/*
 * A weapon enchantment of up to level 3. Its func_151368_a hook has about a one-in-five chance per
 * call to spawn a cloud carrying RADIANCE_POTION through CloudHelper. A static LivingUpdateEvent
 * handler acts on each living entity under the RADIANCE_POTION effect. It adds health to players
 * and removes health from entities where func_70662_br is true, by an amount taken from the
 * Radiance level on that entity's own main-hand stack. Every availability check is ANDed with
 * ConfigChecker.RADIANCE_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.init.ModItems;
import com.calrolix.coldenchants2.util.CloudHelper;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class RadianceEnchantment extends Enchantment {
	public RadianceEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
		super(rarity, enchantmentType, slots);
	}

	/**
	 * Grows by 9 per level from 15, so level 1 gives 15 and level 3 gives 15 + 2 * 9 = 33.
	 */
	public int func_77321_a(int enchantmentLevel) {
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		// Calls the parent's func_77321_a, not the override above, so the 50 is added to the
		// inherited value.
		return super.func_77321_a(enchantmentLevel) + 50;
	}

	public int func_77325_b() {
		return 3;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// The result is true only when the parent agrees and ench is none of these six types.
		// Since Radiance itself is on the list, a second copy is refused as well.
		boolean canApply = (ench instanceof GoldenBiteEnchantment) ||
				(ench instanceof HealingEnchantment) ||
				(ench instanceof LifestealingEnchantment) ||
				(ench instanceof  NourishEnchantment) ||
				(ench instanceof RadianceEnchantment) ||
			    (ench instanceof SummonerEnchantment);
		return super.func_77326_a(ench) && !canApply;
	}
	
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		boolean canApply = EnchantHelper.WEAPONS(stack);
		return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.RADIANCE_ENABLED;
	}
	
	@Override 
	public void func_151368_a(LivingEntity user, Entity target, int level) {
		
		// At level 3 the cloud gets 100 * 3 = 300 and 2.0 * 3 = 6.0 as its last two arguments.
		if (new Random().nextInt(5) == 0) {
			CloudHelper.spawnCloud(user, user.func_184614_ca(), ModItems.RADIANCE_POTION.get(), 100 * level, 2.0F * level);
		}
		super.func_151368_a(user, target, level);	
	}

	@SubscribeEvent
	public static void radianceEffect(LivingEvent.LivingUpdateEvent event) {
		Entity entity = event.getEntity();

		if (entity instanceof LivingEntity) {
			if (((LivingEntity) entity).func_70644_a(ModEffects.RADIANCE_POTION.get())) {
				// At least 1, so an undead or ally without a radiance weapon of its own is reached too.
				int radianceHeal = Math.max(1, EnchantmentHelper.func_77506_a(ModEnchantments.RADIANCE_ENCHANTMENT.get(), ((LivingEntity) entity).func_184586_b(Hand.MAIN_HAND)));
				
				// These are two separate checks, not an else-if. An entity matching both gets the
				// amount added and then taken away, netting zero. The handler runs on every
				// update, so the change repeats for as long as the effect lasts.
				if(entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_70606_j(((PlayerEntity) entity).func_110143_aJ() + radianceHeal);
				}

				if (((LivingEntity) entity).func_70662_br()) {
					((LivingEntity) entity).func_70606_j(((LivingEntity) entity).func_110143_aJ() - radianceHeal);
				}
			}
		}
	}
	
	@Override
	public boolean func_185261_e() {
		return super.func_185261_e() && ConfigChecker.RADIANCE_ENABLED;
	}
	
	@Override
	public boolean func_230309_h_() {
		return super.func_230309_h_() && ConfigChecker.RADIANCE_ENABLED;
	}
}
