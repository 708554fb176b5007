/*
 * Defines a single-level weapon enchantment that applies two status effects to each living target
 * it hits: one for 120 ticks at amplifier 2, one for 80 ticks at amplifier 0. Table eligibility
 * needs EnchantHelper.WEAPONS and ConfigChecker.BLINDING_ENABLED, and the same flag gates
 * func_185261_e and func_230309_h_.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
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

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class BlindingEnchantment extends Enchantment {
    public BlindingEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 yields 15; the 9-per-level term never adds anything because func_77325_b returns
        // 1.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel){
        // Built on the inherited func_77321_a plus 50, not on the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b(){
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench){
        // Refuses only a second BlindingEnchantment; everything else defers to the base class.
        boolean canApply = !(ench instanceof BlindingEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack){
        boolean canApply = EnchantHelper.WEAPONS(stack) && ConfigChecker.BLINDING_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level){
        // Non-living targets get no effect, but the super call still runs for them.
        if (target instanceof LivingEntity){
            ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 2));
            ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76440_q, 80, 0));
        }
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e(){
        return super.func_185261_e() && ConfigChecker.BLINDING_ENABLED;
    }

    @Override
    public boolean func_230309_h_(){
        return super.func_230309_h_() && ConfigChecker.BLINDING_ENABLED;
    }
}
