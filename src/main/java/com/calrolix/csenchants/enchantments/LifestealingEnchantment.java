/*
 * Defines a single-level weapon enchantment whose func_151368_a sometimes deals 2 extra damage to
 * the target and heals the user by 1 + level. A player user gets a player damage source, and any
 * other user gets a mob source. It shares its exclusion list with HealingEnchantment and, unlike
 * that class, heals without first checking the user's health.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class LifestealingEnchantment extends Enchantment {

    /**
     * One random source per instance, used for the chance roll.
     */
    private final Random rand = new Random();

    public LifestealingEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1, the only level, gives 15.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        // With one level, the chance below is always 2 in 15 and the heal always 3.
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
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
        // nextInt(15) gives 0 to 14, and level 1 passes on 0 or 1, which is 2 in 15.
        if((rand.nextInt(15) - level) <= 0) {
            // A player user gets a player damage source and any other user a mob source. The
            // damage is always 2, whatever the level.
            // Ends the hurt time left by the hit itself, so this damage counts.
            target.field_70172_ad = 0;
            target.func_70097_a(user instanceof PlayerEntity ? DamageSource.func_76365_a((PlayerEntity) user) : DamageSource.func_76358_a(user), 2);
            // Heals by 1 + level, which is 2 at level 1, added to the current health.
            user.func_70606_j(user.func_110143_aJ()+1+level);
        }
        super.func_151368_a(user, target, level);
    }
}
