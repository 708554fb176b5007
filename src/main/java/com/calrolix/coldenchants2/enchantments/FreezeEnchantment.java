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

@Mod.EventBusSubscriber(modid="coldenchants2")
public class FreezeEnchantment extends Enchantment {

    public FreezeEnchantment(Rarity rarity, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarity, typeIn, slots);
    }

    /**
     * Returns the minimal value of enchantability needed on the enchantment level passed.
     */
    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 needs 15, level 2 needs 24 and level 3 needs 33.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    /**
     * Returns the maximum value of enchantability nedded on the enchantment level passed.
     */
    public int func_223551_b(int enchantmentLevel) {
        // Uses the superclass minimum plus 50, not the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    /**
     * Returns the maximum level that the enchantment can have.
     */
    public int func_77325_b() {
        return 3;
    }

    /**
     * Determines if the enchantment passed can be applied together with this enchantment.
     */
    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Freeze cannot share an item with another Freeze or with FirebrandEnchantment.
        boolean canApply = !(ench instanceof FreezeEnchantment) && !(ench instanceof FirebrandEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Both the weapon check and the config flag must pass.
        boolean canApply = EnchantHelper.WEAPONS(stack) && ConfigChecker.FREEZE_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    /**
     * Called whenever a mob is damaged with an item that has this enchantment on it.
     */
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Non-living targets get no effect but still reach the superclass call. The effect lasts
        // 20 * (1 + 2 * level) ticks at amplifier 2 + level, so level 3 gives 140 ticks at
        // amplifier 5.
        if (target instanceof LivingEntity) {
            ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_76421_d, 20 * (1 + level*2), 2 + level));
        }
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.FREEZE_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.FREEZE_ENABLED;
    }

}
