/*
 * Lets a player holding a sword, axe or pickaxe in the main hand relocate straight upward with a
 * right-click. onRightClick acts only when func_213453_ef is true for the player and the DISPLACED
 * effect is absent. It then applies DISPLACED for 20 ticks and moves the player to height 300 at
 * the same x and z. After that it hands the new position to TeleportHelper.findSurface, then calls
 * TeleportHelper.portalEffect and plays a sound at the final position. ESCAPE_ARTIST_ENABLED gates
 * table use and both parent flag overrides.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;
import com.calrolix.coldenchants2.util.TeleportHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class EscapeArtistEnchantment extends Enchantment {

	public EscapeArtistEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
		super(rarity, enchantmentType, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// This gives 15 at level 1, the only level allowed.
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		// The parent's minimum plus 50 is used, not 15 plus 50.
		return super.func_77321_a(enchantmentLevel) + 50;
	}

	public int func_77325_b() {
		return 1;
	}

	@Override
	public boolean func_77326_a(Enchantment ench) {
		// Compatibility requires both the parent check and EnchantHelper.RIGHT_CLICK.
		boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
		return super.func_77326_a(ench) && canApply;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// Unlike the other right-click enchantments, pickaxes also qualify. The config flag is
		// applied on the next line.
		boolean canApply = EnchantHelper.SWORD_AXE(stack) || stack.func_77973_b() instanceof PickaxeItem;
		return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.ESCAPE_ARTIST_ENABLED;
	}

	@SubscribeEvent
	public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
		PlayerEntity playerIn = event.getPlayer();
		World worldIn = event.getWorld();
		ItemStack itemstack = playerIn.func_184614_ca();

		if (EnchantmentHelper.func_77506_a(ModEnchantments.ESCAPE_ARTIST_ENCHANTMENT.get(), itemstack) > 0) {
			// Both conditions must hold. DISPLACED, applied next for 20 ticks, stops a second jump
			// until it ends.
			if (playerIn.func_213453_ef() && !playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
				playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
				// Only the y coordinate changes, to 300, and x and z stay as they were. This has
				// to happen before findSurface, which receives the position after this move.
				playerIn.func_70634_a(playerIn.func_226277_ct_(), 300, playerIn.func_226281_cx_());
				TeleportHelper.findSurface(worldIn, playerIn, playerIn.func_233580_cy_());
				// The sound is played after findSurface, so it is placed wherever that call leaves
				// the player.
				TeleportHelper.portalEffect(worldIn, playerIn);
				worldIn.func_184133_a(null, playerIn.func_233580_cy_(), SoundEvents.field_232710_ez_,
						SoundCategory.AMBIENT, 1, 1);
			}
		}
	}

	@Override
	public boolean func_185261_e() {
		return super.func_185261_e() && ConfigChecker.ESCAPE_ARTIST_ENABLED;
	}

	@Override
	public boolean func_230309_h_() {
		return super.func_230309_h_() && ConfigChecker.ESCAPE_ARTIST_ENABLED;
	}
}
