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
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="coldenchants2")
public class HealingEnchantment extends Enchantment {
    /**
     * One Random per enchantment instance, shared by every holder's hits.
     */
    private final Random rand = new Random();

    public HealingEnchantment(Rarity rarity, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarity, typeIn, slots);
    }

    /**
     * Returns the minimal value of enchantability needed on the enchantment level passed.
     */
    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    /**
     * Returns the maximum value of enchantability nedded on the enchantment level passed.
     */
    public int func_223551_b(int enchantmentLevel) {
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
        // Cannot combine with GoldenBite, a second Healing, Lifestealing, Nourish, Radiance or
        // Summoner.
        boolean canApply = !(ench instanceof GoldenBiteEnchantment) && !(ench instanceof HealingEnchantment) &&
                !(ench instanceof LifestealingEnchantment) && !(ench instanceof NourishEnchantment) &&
                !(ench instanceof RadianceEnchantment) && !(ench instanceof SummonerEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    /**
     * Return whether this enchantment is allowable to add to the given itemstack from the enchantment table
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack) && ConfigChecker.HEALING_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    /**
     * Called whenever a mob is damaged with an item that has this enchantment on it.
     */
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Only below func_110138_aP(). At full health nothing happens.
        if (user.func_110143_aJ() < user.func_110138_aP()) {
            // nextInt(15) gives 0 to 14 and passes when the roll is at most level, so the chance
            // is (level + 1)/15: 2/15 at level 1 and 4/15 at level 3.
            if ((rand.nextInt(15) - level) <= 0) {
                // Heals 1 + level, so 4 at level 3.
                user.func_70606_j(user.func_110143_aJ() + 1 + level);
            }
        }
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.HEALING_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.HEALING_ENABLED;
    }
}
