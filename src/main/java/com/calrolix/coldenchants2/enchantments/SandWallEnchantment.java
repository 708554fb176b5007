/*
 * A single-level sword and axe enchantment that throws a ThrowSandEffect projectile on
 * right-click. The static RightClickItem handler checks the main-hand stack. If that stack is
 * enchanted and the player lacks DISPLACED_EFFECT, the handler applies that effect for 20 ticks,
 * plays a sound, and spawns the projectile aimed from the player's angles. Because the effect is
 * checked first and applied before the throw, a repeat right-click within those 20 ticks does
 * nothing.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;
import com.calrolix.coldenchants2.util.thrownentities.ThrowSandEffect;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class SandWallEnchantment extends Enchantment {

	public SandWallEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
		super(rarity, enchantmentType, slots);
	}

	/**
	 * Gives 15 at level 1, plus 9 for each extra level.
	 */
	public int func_77321_a(int enchantmentLevel) {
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
		// The helper's result is used as is, not negated. Compatibility is therefore exactly
		// EnchantHelper.RIGHT_CLICK(ench) ANDed with the parent's answer.
		boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
		return super.func_77326_a(ench) && canApply;
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// The item test is left to EnchantHelper.SWORD_AXE. It is combined with the parent check
		// and SANDWALL_ENABLED.
		boolean canApply = EnchantHelper.SWORD_AXE(stack);
		return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.SANDWALL_ENABLED;
	}

	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
		PlayerEntity playerIn = event.getPlayer();
		World worldIn = event.getWorld();
		// The main-hand stack is read regardless of which hand the event reports.
		ItemStack itemstack = playerIn.func_184614_ca();
		Random random = new Random();

		if(EnchantmentHelper.func_77506_a(ModEnchantments.SAND_WALL_ENCHANTMENT.get(), itemstack) > 0) {
			if (!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
				playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));

				float level = EnchantmentHelper.func_77506_a(ModEnchantments.SAND_WALL_ENCHANTMENT.get(), itemstack);
				 // Volume is 0.5. Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls in
				 // (0.33, 0.5]; a nextFloat of 0.5 gives 0.4 / 1.0 = 0.4.
				 worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187511_aA, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
				 // The enchantment level, held as a float, is passed into the projectile along
				 // with the world, thrower and stack.
				 ThrowSandEffect thrownentity = new ThrowSandEffect(worldIn, playerIn, itemstack, level);
	             thrownentity.func_213884_b(Items.field_221548_A.func_190903_i());
	             thrownentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
	             // The projectile is fully configured before func_217376_c receives it.
	             worldIn.func_217376_c(thrownentity);
			}
		 }
	}

	@Override
	public boolean func_185261_e() {
		// Returns false while SANDWALL_ENABLED is off, regardless of the parent.
		return super.func_185261_e() && ConfigChecker.SANDWALL_ENABLED;
	}
	
	@Override
	public boolean func_230309_h_() {
		return super.func_230309_h_() && ConfigChecker.SANDWALL_ENABLED;
	}
}
