/*
 * Adds a chance of a second, random damage call after a player's hit. func_151368_a picks its odds
 * by whether func_70051_ag() is true. On success it plays a sound, clears field_70172_ad on the
 * target and deals 2 to 5 damage credited to the player. Both the roll and the amount come from
 * this instance's Random, and CRIT_ENABLED gates table use and the two availability checks.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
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
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class CritEnchantment extends Enchantment {

    private final Random rand = new Random();

    public CritEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    public int func_77321_a(int enchantmentLevel) {
        // Level 1 gives 15, level 2 gives 24, level 3 gives 33.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // Adds 50 to super.func_77321_a rather than to the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Conflicts with itself and with FlurryEnchantment on top of the base class rules.
        boolean canApply = !(ench instanceof CritEnchantment) && !(ench instanceof FlurryEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack) && ConfigChecker.CRIT_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Only the user being a player is checked; the target may be any Entity.
        if (user instanceof PlayerEntity) {
            if (user.func_70051_ag()) {
                // Passes when nextInt(5) is at most level: 2 of 5 values at level 1, 4 of 5 at
                // level 3.
                if (rand.nextInt(5) <= level) {
                    // Pitch is 0.4 divided by a value in [0.8, 1.2), so it lies above 1/3 and up
                    // to 0.5.
                    user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187718_dS, SoundCategory.NEUTRAL, 0.5F, 0.4F / (rand.nextFloat() * 0.4F + 0.8F));
                    // A separate damage call on top of the normal hit.
                    // Ends the hurt time left by the hit itself, so this damage counts.
                    target.field_70172_ad = 0;
                    // 2 + nextInt(4) gives 2, 3, 4 or 5.
                    target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 2 + rand.nextInt(4));
                }
            } else {
                // Otherwise the roll is out of 10: 2 of 10 values at level 1, 4 of 10 at level 3.
                if (rand.nextInt(10) <= level) {
                    user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187718_dS, SoundCategory.NEUTRAL, 0.5F, 0.4F / (rand.nextFloat() * 0.4F + 0.8F));
                    target.field_70172_ad = 0;
                    target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 2 + rand.nextInt(4));
                }
            }
        }
        // Runs whether or not the bonus fired.
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.CRIT_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.CRIT_ENABLED;
    }
}
