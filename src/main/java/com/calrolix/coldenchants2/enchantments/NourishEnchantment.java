/*
 * A weapon enchantment of up to level 3 that may apply an effect to its user from func_151368_a.
 * It declares no event handlers. Table use depends on EnchantHelper.WEAPONS and
 * ConfigChecker.NOURISH_ENABLED, and that flag also gates func_185261_e and func_230309_h_.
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
public class NourishEnchantment extends Enchantment {
    /**
     * There is one Random per enchantment instance, shared by every call to func_151368_a.
     */
    private final Random rand = new Random();

    public NourishEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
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
        // Refuses a fixed set of enchantments, including a second copy of this one.
        final boolean canApply = !(ench instanceof GoldenBiteEnchantment) && !(ench instanceof HealingEnchantment) && !(ench instanceof LifestealingEnchantment) && !(ench instanceof NourishEnchantment) && !(ench instanceof RadianceEnchantment) && !(ench instanceof SummonerEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        final boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.NOURISH_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // nextInt(12) yields 0 to 11, and the test passes when that roll is at most the level: 2
        // in 12 at level 1 and 4 in 12 at level 3. The effect then lasts only 1 tick at amplifier
        // 0.
        if (rand.nextInt(12) - level <= 0)
            user.func_195064_c(new EffectInstance(Effects.field_76443_y, 1, 0));
        // The base behaviour still runs whether or not the roll succeeded.
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.NOURISH_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.NOURISH_ENABLED;
    }
}
