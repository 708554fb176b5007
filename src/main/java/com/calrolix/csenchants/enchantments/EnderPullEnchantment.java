/*
 * A single-level sword or axe enchantment with two static event handlers. On RightClickItem, when
 * the func_184614_ca stack carries ENDER_PULL_ENCHANTMENT and the player lacks DISPLACED_EFFECT,
 * it gives that effect for 20 ticks, plays a sound and spawns an EnderPullEntity aimed from the
 * player's field_70125_A and field_70177_z. On player ticks where field_72995_K is true, it spawns
 * two particles around a player holding such a stack. DISPLACED_EFFECT is also checked by
 * EnderThrowEnchantment and EscapeArtistEnchantment, so any of the three blocks the others while
 * it lasts.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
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

@Mod.EventBusSubscriber(modid = "csenchants")

public class EnderPullEnchantment extends Enchantment {
	
	/**
	 * Creates an enchantment with the given parameters.
	 * @param rarityIn
	 * @param typeIn
	 * @param slots
	 */
	public EnderPullEnchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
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
		// A companion is accepted only if EnchantHelper.RIGHT_CLICK returns true for it and the
		// superclass check passes.
		boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
		return super.func_77326_a(ench) && canApply;
    }
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// Table eligibility comes from EnchantHelper.SWORD_AXE together with the superclass check.
		boolean canApply = EnchantHelper.SWORD_AXE(stack);
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}
	
	@SubscribeEvent
	  public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
	    PlayerEntity playerIn = event.getPlayer();
	    World worldIn = event.getWorld();
	    // The stack comes from func_184614_ca, not from the event, so only that stack decides
	    // whether anything happens.
	    ItemStack itemstack = playerIn.func_184614_ca();
	    // A fresh Random per click is used only for the sound pitch.
	    Random random = new Random();
	    

	    if (EnchantmentHelper.func_77506_a(ModEnchantments.ENDER_PULL_ENCHANTMENT.get(), itemstack) > 0) {
	      // DISPLACED_EFFECT works as a gate: while it is active, further clicks do nothing.
	      if (!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
	        // It lasts 20 ticks at amplifier 0 and is applied before the spawn, so a repeat click
	        // inside that window fails the check above.
	        playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
	        worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187595_bc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
	        EnderPullEntity enderpullentity = new EnderPullEntity(worldIn, playerIn);
	        // The entity's item is set to a stack made from Items.field_151079_bi.
	        enderpullentity.func_213884_b(Items.field_151079_bi.func_190903_i());
	        enderpullentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
	        // The entity joins the world only through this call, after it has been fully set up.
	        worldIn.func_217376_c(enderpullentity);
	      }
	    }
	  }
	
	@SubscribeEvent
	public static void enderEffect(TickEvent.PlayerTickEvent event) {
	    PlayerEntity player = event.player;
	    World world = player.field_70170_p;
	    ItemStack stack = player.func_184614_ca();
	    // A new Random each tick supplies the particle velocities.
	    Random random = new Random();
	    
	    if (EnchantmentHelper.func_77506_a(ModEnchantments.ENDER_PULL_ENCHANTMENT.get(), stack) > 0) {
	      // Particles appear only when field_72995_K is true.
	      if (world.field_72995_K) {
	        for (int i = 0; i < 2; ++i) {
	          // Velocity x and z lie between -1 and 1 and y between -1 and 0, and the start point
	          // is 0.25 below func_226279_cv_().
	          world.func_195594_a(ParticleTypes.field_197599_J, 
	              player.func_226282_d_(0.5D), player.func_226279_cv_() - 0.25D, player.func_226287_g_(0.5D), 
	              (random.nextDouble() - 0.5D) * 2.0D, -random.nextDouble(), (random.nextDouble() - 0.5D) * 2.0D);
	        } 
	      }
	    }
	}

}
