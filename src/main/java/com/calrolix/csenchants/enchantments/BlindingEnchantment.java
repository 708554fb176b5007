/*
 * A single-level weapon enchantment that applies two timed effects to any living entity it hits.
 * The first is Effects.field_76421_d for 120 ticks at amplifier 2, and the second is
 * Effects.field_76440_q for 80 ticks at amplifier 0. Unlike the damage enchantments here, it does
 * not require the user to be a player. At the table it needs EnchantHelper.WEAPONS and the parent
 * to accept the stack.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class BlindingEnchantment extends Enchantment {

    public BlindingEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }
    
    public boolean func_77326_a(Enchantment ench) {
    	boolean canApply = !(ench instanceof  BlindingEnchantment);
        return super.func_77326_a(ench) && canApply;
    }
    
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
    	boolean canApply = EnchantHelper.WEAPONS(stack);
    	return super.canApplyAtEnchantingTable(stack) && canApply;
    }
    
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
    	
    	// Effects can only be added through a LivingEntity, so any other hit entity gets nothing.
    	// Both effects are applied again on every hit, with the same fixed durations at any level.
    	if (target instanceof LivingEntity) {
    		((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 2));
    		((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76440_q, 80, 0));
    	}
    	
    	super.func_151368_a(user, target, level);
    }
    
}
