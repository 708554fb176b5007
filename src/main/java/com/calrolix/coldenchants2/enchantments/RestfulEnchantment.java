/*
 * An armor enchantment of up to level 5 that acts when a player wakes. A static PlayerWakeUpEvent
 * handler reads the level on the chest-slot stack. If that level is positive, it passes
 * func_110138_aP to func_70606_j and applies three timed effects whose length scales with the
 * level. It excludes several other mod enchantments plus vanilla Frost Walker and Soul Speed. Its
 * availability checks are gated on ConfigChecker.RESTFUL_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class RestfulEnchantment extends Enchantment {
	public RestfulEnchantment(Enchantment.Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
		super(rarity, enchantmentType, slots);
	}

	public int func_77321_a(int enchantmentLevel) {
		// Runs from 15 at level 1 up to 15 + 4 * 9 = 51 at level 5.
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		// Adds 50 to the parent's func_77321_a rather than to this class's version.
		return super.func_77321_a(enchantmentLevel) + 50;
	}

	public int func_77325_b() {
		return 5;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// True only when the parent allows ench and it is none of these six kinds.
		boolean canApply = (ench instanceof BoundingEnchantment) || 
				(ench instanceof BotanistEnchantment) ||
				(ench instanceof MomentumEnchantment) ||
				(ench instanceof NetherRunEnchantment) ||
				(ench instanceof FrostWalkerEnchantment) ||
				(ench instanceof SoulSpeedEnchantment);
		return super.func_77326_a(ench) && !canApply;
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// Any ArmorItem qualifies here, while the wake-up handler reads only the chest slot.
		boolean canApply = stack.func_77973_b() instanceof ArmorItem;
		return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.RESTFUL_ENABLED;
	}
	
	@SubscribeEvent
	public static void restfullEffect(PlayerWakeUpEvent event) {
		PlayerEntity player = event.getPlayer();
		ItemStack item = player.func_184582_a(EquipmentSlotType.CHEST);
		// A level of 0 means the chest stack lacks the enchantment, and then nothing is applied.
		// The level is then read a second time for the durations.
		if (EnchantmentHelper.func_77506_a(ModEnchantments.RESTFUL_ENCHANTMENT.get(), item) > 0) {
			int level = EnchantmentHelper.func_77506_a(ModEnchantments.RESTFUL_ENCHANTMENT.get(), item);
			player.func_70606_j(player.func_110138_aP());
			// Duration is 4000 ticks per level, so level 5 gives 20000. Amplifiers are zero-based,
			// so 2, 1 and 1 mean effect levels III, II and II.
			player.func_195064_c(new EffectInstance(Effects.field_76444_x, 4000 * level, 2));//Absorption
			player.func_195064_c(new EffectInstance(Effects.field_76420_g, 4000 * level, 1));//Strength
			player.func_195064_c(new EffectInstance(Effects.field_76422_e, 4000 * level, 1));//Haste
		}
	}

	@Override
	public boolean func_185261_e() {
		return super.func_185261_e() && ConfigChecker.RESTFUL_ENABLED;
	}
	
	@Override
	public boolean func_230309_h_() {
		return super.func_230309_h_() && ConfigChecker.RESTFUL_ENABLED;
	}
}
