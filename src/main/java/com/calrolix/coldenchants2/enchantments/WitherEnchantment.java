/*
 * Defines a single-level enchantment that puts a potion effect on each living entity it strikes.
 * Its table check, func_185261_e and func_230309_h_ all also require ConfigChecker.WITHER_ENABLED,
 * and it will not combine with PoisonCloudEnchantment, VenomEnchantment or another
 * WitherEnchantment.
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
public class WitherEnchantment extends Enchantment {
    public WitherEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // The value rises by 9 per level from 15, so level 1 gives 15 and level 2 gives 24; since
        // func_77325_b returns 1, only the level 1 value is used.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // This calls the base class's func_77321_a rather than the override above, then adds 50 to
        // it.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {

        boolean canApply = !(ench instanceof PoisonCloudEnchantment) && !(ench instanceof VenomEnchantment) && !(ench instanceof WitherEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        // All three conditions must hold: the base class accepts the stack, EnchantHelper.WEAPONS
        // accepts it, and the config flag is on.
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.WITHER_ENABLED;
    }

    /**
     * The duration is fixed at 40 + 30 * 4 = 160 ticks with amplifier 0, whatever the level.
     * Non-living targets get nothing, and the base handler still runs afterwards.
     */
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Apply wither to the struck living target
        if (target instanceof LivingEntity) {
            ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_82731_v, 40 + 30 * 4, 0));
        }

        super.func_151368_a(user, target, level);
    }

    /**
     * Like func_230309_h_ below, this returns false whenever WITHER_ENABLED is off and otherwise
     * gives the base answer.
     */
    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.WITHER_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.WITHER_ENABLED;
    }
}
