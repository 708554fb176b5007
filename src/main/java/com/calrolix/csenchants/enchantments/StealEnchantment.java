/*
 * A weapon enchantment. When a player's hit lands on a villager, pillager or hoglin, a
 * per-instance random roll may give the player one item, and the roll succeeds more often at
 * higher levels.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber(modid = "csenchants")
public class StealEnchantment extends Enchantment {
	
	/**
	 * The one generator behind every roll this enchantment instance makes.
	 */
	private final Random rand = new Random();

	public StealEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	public int func_77325_b() {
		return 3;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// Refuses only field_92091_k beyond what the superclass refuses.
		return super.func_77326_a(ench) && ench != Enchantments.field_92091_k;
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		boolean canApply = EnchantHelper.WEAPONS(stack);
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}
	
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
    	// Users that are not players, and targets of any other type, skip the roll entirely.
    	if(user instanceof PlayerEntity && (target instanceof VillagerEntity || target instanceof PillagerEntity || target instanceof HoglinEntity)) {
    		// nextInt(15) yields 0 to 14 and passes when the roll is at most 2 * level. Level 1
    		// passes on 0 to 2, which is 3 in 15. Level 3 passes on 0 to 6, which is 7 in 15.
    		if(rand.nextInt(15) - (level * 2) <= 0) {
    			// Each success hands over a single new stack of one item.
    			ItemHandlerHelper.giveItemToPlayer((PlayerEntity) user, new ItemStack(Items.field_151166_bC));
    		}
    	}
    	// Runs for every call, whether or not the roll happened or passed.
    	super.func_151368_a(user, target, level);
    }
}
