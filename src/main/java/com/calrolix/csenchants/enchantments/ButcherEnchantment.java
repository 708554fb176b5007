/*
 * A weapon enchantment with up to 3 levels that makes certain animals drop extra items each time
 * they are hit. After every hit it tests the target against cows, sheep, pigs or hoglins, and
 * rabbits. For a match it drops a stack of one fixed item holding 1 to level items. A per-instance
 * Random supplies the count, and the table needs EnchantHelper.WEAPONS to accept the stack.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class ButcherEnchantment extends Enchantment {

    /**
     * One generator per enchantment object, shared by every hit that goes through it.
     */
    private final Random rand = new Random();

    public ButcherEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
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
        return 3;
    }
    
    public boolean func_77326_a(Enchantment ench) {
    	boolean canApply = !(ench instanceof  ButcherEnchantment);
        return super.func_77326_a(ench) && canApply;
    }
    
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
    	boolean canApply = EnchantHelper.WEAPONS(stack);
    	return super.canApplyAtEnchantingTable(stack) && canApply;
    }
    
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
    	
    	if (target instanceof CowEntity) {
    		// nextInt(level) returns 0 to level - 1, so the stack holds 1 to level items; at level
    		// 3 that is 1, 2 or 3. A level of 0 or less would make nextInt throw
    		// IllegalArgumentException. The drop happens on every hit, not only on a kill.
    		target.func_199701_a_(new ItemStack(Items.field_151082_bd, 1 + rand.nextInt(level)));
    	}
    	
    	if (target instanceof SheepEntity) {
    		target.func_199701_a_(new ItemStack(Items.field_179561_bm, 1 + rand.nextInt(level)));
    	}
    	
    	// Pigs and hoglins share the same drop item.
    	if (target instanceof PigEntity || target instanceof HoglinEntity) {
    		target.func_199701_a_(new ItemStack(Items.field_151147_al, 1 + rand.nextInt(level)));
    	}
    	
    	if (target instanceof RabbitEntity) {
    		target.func_199701_a_(new ItemStack(Items.field_179558_bo, 1 + rand.nextInt(level)));
    	}

    	super.func_151368_a(user, target, level);
    }

}
