/*
 * A single-level sword or axe enchantment whose static RightClickItem handler acts when the
 * func_184614_ca stack carries ESCAPE_ARTIST_ENCHANTMENT and func_213453_ef() is true. It moves
 * the player to height 300 at the same x and z, passes the new position to
 * TeleportHelper.findSurface, calls portalEffect and plays a sound. DISPLACED_EFFECT, also checked
 * by the two ender enchantments, blocks repeat use for 20 ticks.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.EnchantHelper;
import com.calrolix.coldenchants2.util.TeleportHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")

public class EscapeArtistEnchantment extends Enchantment {
	
	/**
	 * Creates an enchantment with the given parameters.
	 * @param rarityIn
	 * @param typeIn
	 * @param slots
	 */
	public EscapeArtistEnchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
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
        return 1;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// A companion needs EnchantHelper.RIGHT_CLICK to return true for it, and the superclass
		// check must also pass.
		boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
		return super.func_77326_a(ench) && canApply;
    }
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		boolean canApply = EnchantHelper.SWORD_AXE(stack);
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}
	
	@SubscribeEvent
	  public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
	    PlayerEntity playerIn = event.getPlayer();
	    World worldIn = event.getWorld();
	    ItemStack itemstack = playerIn.func_184614_ca();
	    
	    // Both conditions must hold: the enchantment alone, or func_213453_ef() alone, does
	    // nothing.
	    if (EnchantmentHelper.func_77506_a(ModEnchantments.ESCAPE_ARTIST_ENCHANTMENT.get(), itemstack) > 0 && playerIn.func_213453_ef()) {
	      if (!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
	        // The effect is applied first, so clicks during the next 20 ticks fail the check
	        // above.
	        playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
	        // x and z are kept and y is set to 300.0, and this must come first because findSurface
	        // reads the position after the move.
	        playerIn.func_70634_a(playerIn.func_226277_ct_(), 300.0D, playerIn.func_226281_cx_());
	        TeleportHelper.findSurface(worldIn, playerIn, playerIn.func_233580_cy_());
	        TeleportHelper.portalEffect(worldIn, playerIn);
	        // The sound plays at the position read after both moves, with volume and pitch fixed
	        // at 1.0.
	        worldIn.func_184133_a(null, playerIn.func_233580_cy_(), SoundEvents.field_232710_ez_, SoundCategory.AMBIENT, 1.0F, 1.0F);
	      } 
	    }
	  }

}
