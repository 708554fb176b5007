/*
 * Gives a main-hand sword or axe a right-click throw and a constant particle trail. On
 * right-click, onRightClick checks the held stack for this enchantment and skips the throw while
 * the player has the DISPLACED effect. Otherwise it applies that effect for 20 ticks, plays a
 * sound and launches an EnderPullEntity along the player's view. enderEffect runs every player
 * tick and spawns particles around the holder, but only on the client world. The config flag
 * ENDERPULL_ENABLED gates the table check and both parent flag overrides.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;
import com.calrolix.coldenchants2.util.thrownentities.EnderPullEntity;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class EnderPullEnchantment extends Enchantment {

	public EnderPullEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
		super(rarity, enchantmentType, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// Minimum enchantability rises by 9 per level from 15. Level 1 gives 15, and level 1 is
		// the only level because the maximum level is 1.
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		// This adds 50 to the parent's minimum, not to the 15-based override above. With the
		// parent formula 1 + level * 10, level 1 gives 11 + 50 = 61.
		return super.func_77321_a(enchantmentLevel) + 50;
	}

	public int func_77325_b() {
		return 1;
	}

	@Override
	public boolean func_77326_a(Enchantment ench) {
		// The other enchantment is accepted only if both the parent check and
		// EnchantHelper.RIGHT_CLICK allow it.
		boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
		return super.func_77326_a(ench) && canApply;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// The config flag is tested here as well as in the overrides below, so a disabled
		// enchantment cannot come from the table even if the item type fits.
		boolean canApply = EnchantHelper.SWORD_AXE(stack) && ConfigChecker.ENDERPULL_ENABLED;
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}

	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
		PlayerEntity playerIn = event.getPlayer();
		World worldIn = event.getWorld();
		// The main-hand stack is read whatever hand fired the event, so an enchanted off-hand item
		// never triggers this.
		ItemStack itemstack = playerIn.func_184614_ca();
		Random random = new Random();

		if (EnchantmentHelper.func_77506_a(ModEnchantments.ENDER_PULL_ENCHANTMENT.get(), itemstack) > 0) {
			// DISPLACED works as the cooldown. It is applied before the throw and lasts 20 ticks,
			// and any right-click while it is active does nothing.
			if(!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
				playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
				// nextFloat is in [0, 1), so the divisor is in [0.8, 1.2) and the pitch falls in
				// about (0.33, 0.5].
				worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187595_bc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
				EnderPullEntity enderpullentity = new EnderPullEntity(worldIn, playerIn);
				// This sets the item stack that the projectile carries.
				enderpullentity.func_213884_b(new ItemStack(Items.field_151079_bi));
				// The projectile is aimed along the player's pitch and yaw, with no roll offset,
				// speed 1.5 and inaccuracy 1.0.
				enderpullentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
				worldIn.func_217376_c(enderpullentity);
			}
		}
	}

	@SubscribeEvent
	public static void enderEffect(TickEvent.PlayerTickEvent event) {
		// Forge fires this for every player on both sides and in both tick phases, so the checks
		// below run very often.
		PlayerEntity player = event.player;
		World world = player.field_70170_p;
		ItemStack stack = player.func_184614_ca();
		Random random = new Random();

		if (EnchantmentHelper.func_77506_a(ModEnchantments.ENDER_PULL_ENCHANTMENT.get(), stack) > 0) {
			// Particles are only added on the client world. On the server this handler does
			// nothing past the enchantment check.
			if (world.field_72995_K) {
				// Each tick adds two particles near the player, a quarter block below the
				// randomised height. Their x and z velocities are in [-1, 1) and their y velocity
				// is in (-1, 0].
				for (int i = 0; i < 2; ++i) {
					world.func_195594_a(ParticleTypes.field_197599_J, player.func_226282_d_(0.5),
							player.func_226279_cv_() - 0.25, player.func_226287_g_(0.5),
							(random.nextDouble() - 0.5D) * 2.0D, -random.nextDouble(),
							(random.nextDouble() - 0.5D) * 2.0D);
				}
			}
		}
	}

	@Override
	public boolean func_185261_e() {
		// When the config flag is off, this parent flag is forced false.
		return super.func_185261_e() && ConfigChecker.ENDERPULL_ENABLED;
	}

	@Override
	public boolean func_230309_h_() {
		return super.func_230309_h_() && ConfigChecker.ENDERPULL_ENABLED;
	}
}
