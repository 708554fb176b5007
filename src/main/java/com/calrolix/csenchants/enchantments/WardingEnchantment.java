/*
 * An armour enchantment that reacts when its wearer is struck by a living attacker. A per-instance
 * roll may push the attacker along the wearer's facing and give the wearer an effect, and both the
 * effect's length and its strength grow with the level.
 */
package com.calrolix.csenchants.enchantments;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class WardingEnchantment extends Enchantment {
	
	private final Random rand = new Random();

	public WardingEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// With a single level, this yields only 15.
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	public int func_77325_b() {
		return 1;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// The same exclusion list as the Smithing enchantment.
		boolean canApply = !(ench instanceof BoundingEnchantment) &&
				!(ench instanceof BotanistEnchantment) &&
				!(ench instanceof MomentumEnchantment) &&
				!(ench instanceof NetherRunEnchantment) &&
				!(ench instanceof FrostWalkerEnchantment) &&
				!(ench instanceof SoulSpeedEnchantment);
		return super.func_77326_a(ench) && canApply;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		boolean canApply = stack.func_77973_b() instanceof ArmorItem;
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}

    @Override
    public void func_151367_b(LivingEntity user, Entity attacker, int level) {
        // The check reads the attacker's world, not the wearer's.
        if (!attacker.field_70170_p.func_201670_d()) {
           if (attacker instanceof LivingEntity) {
        	   // nextInt(15) yields 0 to 14 and passes when the roll is at most the level. At
        	   // level 1 it passes on 0 and 1, which is 2 in 15.
        	   if(rand.nextInt(15) - level <= 0) {
        		   ((LivingEntity) attacker).func_233627_a_(0.4F, MathHelper.func_76126_a(user.field_70177_z * ((float)Math.PI / 180F)), -MathHelper.func_76134_b(user.field_70177_z * ((float)Math.PI / 180F)));
                   // Duration is 20 * (10 + 2 * level), so level 1 gives 240. The amplifier is
                   // level * 0.5 truncated, which is 0 at level 1.
                   user.func_195064_c(new EffectInstance(Effects.field_76444_x, 20 * (10 + (level * 2)), (int) (level * 0.5f)));
        	   }
           }
        }
        // Runs on every call, including calls where the attacker is not living or the roll fails.
        super.func_151367_b(user, attacker, level);
     }
}
