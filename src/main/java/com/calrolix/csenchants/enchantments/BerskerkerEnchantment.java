/*
 * A single-level enchantment for four specific items that deals a flat 6 extra damage from a
 * player source after each hit. It first clears the target's hurt time. The enchantment will not
 * pair with another instance of its own class. The parent hook always runs last.
 */
package com.calrolix.csenchants.enchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class BerskerkerEnchantment extends Enchantment {

    public BerskerkerEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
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
        // The damage below never reads the level, so the cap of 1 changes nothing about its size.
        return 1;
    }
    
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = !(ench instanceof  BerskerkerEnchantment);
        return super.func_77326_a(ench) && canApply;
    }
    
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
    	// Compares items by identity, so only these four exact items pass, whatever else is on the
    	// stack.
    	boolean canApply = stack.func_77973_b() == Items.field_151024_Q || stack.func_77973_b() == Items.field_151026_S || stack.func_77973_b() == Items.field_151027_R || stack.func_77973_b() == Items.field_151021_T;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {

    	// Only the user is type-checked; the target is not tested for LivingEntity, so any hit
    	// entity takes the 6 damage.
    	if (user instanceof PlayerEntity) {
    		// Ends the hurt time left by the hit itself, so this damage counts.
    		target.field_70172_ad = 0;
    		target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 6.0F);
    	}
    	
        super.func_151368_a(user, target, level);
    }
    
}
