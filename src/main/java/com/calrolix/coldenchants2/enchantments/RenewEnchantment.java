/*
 * A single-level enchantment for any item whose getMaxDamage is positive. A static PlayerTickEvent
 * handler lowers func_77952_i by one on each of the player's two hand stacks and four armor stacks
 * that carry it. The decrease happens once every ticktime ticks of the player's own counter, and
 * only in the END phase. func_77326_a refuses Mending, Reinforced and itself, mirroring
 * ReinforcedEnchantment. The availability checks depend on ConfigChecker.RENEW_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.MendingEnchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class RenewEnchantment extends Enchantment {
	/**
	 * Static, so one period of 100 ticks is shared by every player. The handler reads it on each
	 * call, so changing it changes the rate straight away.
	 */
	private static int ticktime = 100;
	
	public RenewEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
		super(rarity, enchantmentType, slots);
	}

	/**
	 * Level 1 yields 15, and each level above adds 9.
	 */
	public int func_77321_a(int enchantmentLevel) {
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		// Adds 50 to the parent's func_77321_a, not to the override above.
		return super.func_77321_a(enchantmentLevel) + 50;
	}

	public int func_77325_b() {
		return 1;
	}

	@Override
	public boolean func_77326_a(Enchantment ench) {
		boolean canApply = (ench instanceof RenewEnchantment) ||
				(ench instanceof MendingEnchantment) ||
				(ench instanceof ReinforcedEnchantment);
		return super.func_77326_a(ench) && !canApply;
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// Any item whose getMaxDamage for this stack is above zero qualifies, whatever its class.
		boolean canApply = stack.func_77973_b().getMaxDamage(stack) > 0;
		return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.RENEW_ENABLED;
	}
	
	@SubscribeEvent
	public static void tick(TickEvent.PlayerTickEvent event) {
			PlayerEntity player = event.player;
			ItemStack mainHand = player.func_184614_ca();
			ItemStack offHand = player.func_184592_cb();
			ItemStack feet = player.func_184582_a(EquipmentSlotType.FEET); 
			ItemStack legs = player.func_184582_a(EquipmentSlotType.LEGS);
			ItemStack chest = player.func_184582_a(EquipmentSlotType.CHEST);
			ItemStack head = player.func_184582_a(EquipmentSlotType.HEAD);
					
					// Every ticktime ticks of this player's own, once per tick (at its end).
					if(event.phase == TickEvent.Phase.END && player.field_70173_aa % ticktime == 0) {
						// Each stack is handled independently. With ticktime at 100, a
						// func_77952_i of 5 becomes 4 after one period and 3 after the next.
						if(EnchantmentHelper.func_77506_a(ModEnchantments.RENEW_ENCHANTMENT.get(), mainHand) > 0) {
								mainHand.func_196085_b(mainHand.func_77952_i() - 1);
						}
					
						if(EnchantmentHelper.func_77506_a(ModEnchantments.RENEW_ENCHANTMENT.get(), offHand) > 0) {
							offHand.func_196085_b(offHand.func_77952_i() - 1);
						}
					
						if(EnchantmentHelper.func_77506_a(ModEnchantments.RENEW_ENCHANTMENT.get(), feet) > 0) {
							feet.func_196085_b(feet.func_77952_i() - 1);
						}
					
						if(EnchantmentHelper.func_77506_a(ModEnchantments.RENEW_ENCHANTMENT.get(), legs) > 0) {
							legs.func_196085_b(legs.func_77952_i() - 1);
						}
					
						if(EnchantmentHelper.func_77506_a(ModEnchantments.RENEW_ENCHANTMENT.get(), chest) > 0) {
							chest.func_196085_b(chest.func_77952_i() - 1);
						}
					
						if(EnchantmentHelper.func_77506_a(ModEnchantments.RENEW_ENCHANTMENT.get(), head) > 0) {
							head.func_196085_b(head.func_77952_i() - 1);
						}
					}
			}
	
	@Override
	public boolean func_185261_e() {
		// Both this method and func_230309_h_ return false whenever RENEW_ENABLED is false,
		// whatever the parent returns.
		return super.func_185261_e() && ConfigChecker.RENEW_ENABLED;
	}
	
	@Override
	public boolean func_230309_h_() {
		return super.func_230309_h_() && ConfigChecker.RENEW_ENABLED;
	}
}
