/*
 * Weapon enchantment with up to five levels. On each hit of a living target, it rolls a chance
 * that grows with level and applies a fixed effect whose duration also grows with level. The
 * per-instance Random drives the roll. Compatibility keeps it apart from PoisonCloudEnchantment,
 * WitherEnchantment and another copy of itself. The table check, func_185261_e and func_230309_h_
 * all depend on ConfigChecker.VENOMOUS_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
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

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class VenomEnchantment extends Enchantment {
    /**
     * Reused for every hit this instance handles and consulted only for the proc roll.
     */
    private final Random rand = new Random();

    public VenomEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... slots) {
        super(rarity, type, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // 15 at level 1 rising by 9 per level, 51 at level 5.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 5;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Any VenomEnchantment instance is rejected, so the enchantment cannot be paired with
        // itself.
        boolean canApply = (!(ench instanceof PoisonCloudEnchantment)) && (!(ench instanceof VenomEnchantment)) && (!(ench instanceof WitherEnchantment));
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.VENOMOUS_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Non-living targets skip the effect but still reach the superclass call.
        if (target instanceof LivingEntity){
            // nextInt(10) yields 0 to 9, and the test passes when that roll is at most the level:
            // 2 in 10 at level 1, 6 in 10 at level 5. The effect then lasts 40 ticks per level
            // (200 at level 5) at amplifier 0.
            if ((rand.nextInt(10) - level) <= 0){
                ((LivingEntity)target).func_195064_c(new EffectInstance(Effects.field_76436_u, 40 * level, 0));
            }
        }
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.VENOMOUS_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.VENOMOUS_ENABLED;
    }
}
