/*
 * A weapon enchantment that, on each hit against a living target, may apply a poison effect. Both
 * the chance and the duration grow with the level, and the roll comes from one generator per
 * instance. func_92089_a accepts swords, axes and tridents, apart from the table rule based on
 * EnchantHelper.WEAPONS.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TridentItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class VenomEnchantment extends Enchantment {
	
	private final Random rand = new Random();

	public VenomEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// Level 1 gives 15 and level 5 gives 51.
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	public int func_77325_b() {
		return 5;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// Also refuses another copy of its own type.
		boolean canApply = !(ench instanceof PoisonCloudEnchantment) &&
				!(ench instanceof VenomEnchantment) &&
				!(ench instanceof WitherEnchantment);
		return super.func_77326_a(ench) && canApply;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		boolean canApply = EnchantHelper.WEAPONS(stack);
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}
	
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
    	// This braceless if governs only the roll. Targets that are not living skip the effect but
    	// still reach the superclass call.
    	if(target instanceof LivingEntity)
    	if(rand.nextInt(10) - level <= 0) {
    		((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76436_u, 40 * level, 0));
    	}
    	super.func_151368_a(user, target, level);
    }

    /**
     * Checks the item type alone and ignores EnchantHelper.WEAPONS.
     */
    public boolean func_92089_a(ItemStack stack) {
        return stack.func_77973_b() instanceof SwordItem || stack.func_77973_b() instanceof AxeItem || stack.func_77973_b() instanceof TridentItem;
    }
}
