/*
 * An armor enchantment whose func_151367_b may strike back at a living attacker when the wearer is
 * a PlayerEntity. The strike pushes the attacker with func_233627_a_ and damages it for half of
 * the wearer's Attributes.field_233823_f_ value plus the level. The cost methods, the check on
 * other enchantments and the item check decide where it can appear.
 */
package com.calrolix.csenchants.enchantments;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.ThornsEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")

public class CounterEnchantment extends Enchantment {
	
	private final Random rand = new Random();
	
	/**
	 * Creates an enchantment with the given parameters.
	 * @param rarityIn
	 * @param typeIn
	 * @param slots
	 */
	public CounterEnchantment(Enchantment.Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}
	
	// Enchantability Level
	@Override
    public int func_77321_a(int enchantmentLevel) {
        // Each level adds 9: level 1 gives 15 and level 5 gives 51.
        return 15 + (enchantmentLevel - 1) * 9;
    }
	
	@Override
	public int func_223551_b(int enchantmentLevel) {
	    // This calls the superclass func_77321_a, not the override above, so this value does not
	    // follow the 15 plus 9 per level formula.
	    return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	// Sets max level for enchantment
	public int func_77325_b() {
        return 5;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// Another copy of itself and ThornsEnchantment are rejected, on top of whatever the
		// superclass rejects.
		boolean canApply = !(ench instanceof CounterEnchantment || ench instanceof ThornsEnchantment);
		return super.func_77326_a(ench) && canApply;	
    }

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		boolean canApply = stack.func_77973_b() instanceof ArmorItem;
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}

	@Override
	public void func_151367_b(LivingEntity user, Entity attacker, int level) {

		// The whole effect sits behind this check on the attacker's field_70170_p, but the
		// superclass call at the end runs either way.
		if (!attacker.field_70170_p.func_201670_d()) {
			if (attacker instanceof LivingEntity && user instanceof PlayerEntity) {
				// For example, an attribute value of 2 at level 3 gives 5, and 2.5 is dealt below.
				float damage = (float) user.func_233637_b_(Attributes.field_233823_f_) + level;
				// nextInt(10) gives 0 to 9, so chance is at most 0 when the roll is at most the
				// level: level 1 succeeds on 2 of 10 rolls and level 5 on 6 of 10.
				int chance = rand.nextInt(10) - level;

					if (chance <= 0) {
						((LivingEntity) attacker).func_233627_a_(0.4F, MathHelper.func_76126_a(user.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(user.field_70177_z * 0.017453292F));
						// The damage source is built from the wearer cast to PlayerEntity, which
						// the instanceof check above guarantees.
						attacker.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), damage * 0.5f);
					}
			}
		}

		super.func_151367_b(user, attacker, level);
	}

}
