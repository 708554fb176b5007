/*
 * Makes a right-click with an enchanted main-hand sword or axe throw a ThrowEffect projectile.
 * onRightClick requires this enchantment on the held stack and no DISPLACED effect. It then
 * applies DISPLACED for 20 ticks, plays a sound and builds the projectile, passing the held stack
 * and a fixed set of constructor arguments. The projectile is then given an item to carry, aimed
 * along the player's view and added to the world. FIREBALL_ENABLED gates the enchanting-table
 * check and both overridden parent flags.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;
import com.calrolix.coldenchants2.util.thrownentities.ThrowEffect;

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
public class FireballEnchantment extends Enchantment {

	public FireballEnchantment(Enchantment.Rarity rarity, EnchantmentType enchantmentType,
			EquipmentSlotType... slots) {
		super(rarity, enchantmentType, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// At level 1, the only level, this returns 15.
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		// This is based on the parent's minimum, 11 at level 1, so it returns 61.
		return super.func_77321_a(enchantmentLevel) + 50;
	}

	public int func_77325_b() {
		return 1;
	}

	@Override
	public boolean func_77326_a(Enchantment ench) {
		boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
		// The other enchantment must pass both the parent rule and EnchantHelper.RIGHT_CLICK.
		return super.func_77326_a(ench) && canApply;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		boolean canApply = EnchantHelper.SWORD_AXE(stack);
		// The item check, the parent check and the config flag must all pass.
		return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.FIREBALL_ENABLED;
	}

	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
		PlayerEntity playerIn = event.getPlayer();
		World worldIn = event.getWorld();
		// The enchantment is read from the main-hand stack regardless of which hand raised the
		// event.
		ItemStack itemstack = playerIn.func_184614_ca();
		Random random = new Random();

		if (EnchantmentHelper.func_77506_a(ModEnchantments.FIREBALL_ENCHANTMENT.get(), itemstack) > 0) {
			// DISPLACED is the cooldown. Right-clicks during its 20 ticks do nothing.
			if(!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
				playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
				// The pitch is 0.4 over a random value in [0.8, 1.2), so it ranges over about
				// (0.33, 0.5].
				worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(),
						playerIn.func_226281_cx_(), SoundEvents.field_187557_bK, SoundCategory.NEUTRAL, 0.5F,
						0.4F / (random.nextFloat() * 0.4F + 0.8F));
				// The held stack and the fixed numbers and flags are handed as-is to ThrowEffect.
				// Their meaning lies in that class.
				ThrowEffect thrownentity = new ThrowEffect(worldIn, playerIn, itemstack, 1.0F, false, 0, true, 8, false, false, false, 2.0F);
				thrownentity.func_213884_b(new ItemStack(Items.field_151065_br));
				// The projectile is launched along the player's pitch and yaw with speed 1.5 and
				// inaccuracy 1.0, then added on the next line.
				thrownentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
				worldIn.func_217376_c(thrownentity);
			}
		}
	}

	@Override
	public boolean func_185261_e() {
		return super.func_185261_e() && ConfigChecker.FIREBALL_ENABLED;
	}

	@Override
	public boolean func_230309_h_() {
		return super.func_230309_h_() && ConfigChecker.FIREBALL_ENABLED;
	}
}
