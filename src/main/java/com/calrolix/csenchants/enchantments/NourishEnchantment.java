/*
 * Defines a weapon enchantment with up to three levels. On func_151368_a it rolls a level-based
 * chance to give the user a short Effects.field_76443_y effect, then always defers to the
 * superclass. The other methods set the cost range, the exclusions and the EnchantHelper.WEAPONS
 * table rule.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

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
public class NourishEnchantment extends Enchantment {

    /**
     * Shared by every call on this instance; only func_151368_a draws from it.
     */
    private final Random rand = new Random();

    public NourishEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots)
    {
        super(rarity, enchantmentType, slots);

    }

    public int func_77321_a(int enchantmentLevel)
    {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel)
    {
        // Uses the superclass's func_77321_a rather than the override, so the 15 + 9 formula above
        // does not feed into this value.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b()
    {
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench)
    {
        // Rejects itself and the healing-type enchantments listed; RadianceEnchantment uses the
        // same list, so the two stay mutually exclusive.
        boolean canApply = !(ench instanceof GoldenBiteEnchantment)
                && !(ench instanceof HealingEnchantment)
                && !(ench instanceof LifestealingEnchantment)
                && !(ench instanceof NourishEnchantment)
                && !(ench instanceof RadianceEnchantment)
                && !(ench instanceof SummonerEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        boolean canApply = EnchantHelper.WEAPONS(stack);

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    public void func_151368_a(LivingEntity user, Entity target, int level) {

        // This passes when nextInt(12) <= level. Level 1 hits on 0 or 1, which is 2 in 12. Level 3
        // hits on 0 to 3, which is 4 in 12, one third.
        if (rand.nextInt(12) - level <= 0) {
            user.func_195064_c(new EffectInstance(Effects.field_76443_y, 1, 0));
        }

        // Runs after the roll whether it hit or not.
        super.func_151368_a(user, target, level);
    }
}
