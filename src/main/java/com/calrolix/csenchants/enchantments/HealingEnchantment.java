/*
 * Defines a weapon enchantment with up to three levels whose func_151368_a may heal the user by 1
 * + level while the user's health is below its maximum. The chance grows with the level. Its
 * exclusion list also covers five other enchantments besides itself.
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
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class HealingEnchantment extends Enchantment {

    /**
     * One random source per enchantment instance, shared by every call to func_151368_a.
     */
    private final Random rand = new Random();

    public HealingEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 gives 15, and level 3 gives 15 + 2*9 = 33.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // HealingEnchantment is in its own list, so it cannot be combined with another copy of
        // itself.
        boolean canApply = !(ench instanceof GoldenBiteEnchantment) && !(ench instanceof HealingEnchantment) && !(ench instanceof LifestealingEnchantment) && !(ench instanceof NourishEnchantment) && !(ench instanceof RadianceEnchantment) && !(ench instanceof SummonerEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // nextInt(15) yields 0 to 14, so the test passes when the roll is at most the level. That
        // is 2 in 15 at level 1 and 4 in 15 at level 3.
        if(user.func_110143_aJ() < user.func_110138_aP() && (rand.nextInt(15) - level) <= 0) {
            // Adds 1 + level, so 4 at level 3.
            user.func_70606_j(user.func_110143_aJ()+1+level);
        }
        super.func_151368_a(user, target, level);
    }
}
