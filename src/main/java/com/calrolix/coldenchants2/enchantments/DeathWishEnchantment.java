/*
 * Gives a player's hit on a living target an extra damage call whose size depends only on the
 * attacker. func_151368_a clears the target's field_70172_ad and deals the user's func_110138_aP()
 * minus func_110143_aJ(), credited to the player. The level is passed on to super but plays no
 * part here. DEATHWISH_ENABLED gates table use and the two availability checks.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class DeathWishEnchantment extends Enchantment {

    public DeathWishEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    public int func_77321_a(int enchantmentLevel) {
        // 15 at level 1, 24 at level 2.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // Adds 50 to super.func_77321_a rather than to the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Only another DeathWishEnchantment is rejected beyond the base class rules.
        boolean canApply = !(ench instanceof DeathWishEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack) && ConfigChecker.DEATHWISH_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // The target's own values never enter the amount; only the user's two values do.
        if (target instanceof LivingEntity && user instanceof PlayerEntity) {
            // func_110138_aP minus func_110143_aJ: 20 and 6 give 14 extra damage, and equal values
            // give 0.
            // Ends the hurt time left by the hit itself, so this damage counts.
            target.field_70172_ad = 0;
            target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), user.func_110138_aP() - user.func_110143_aJ());
        }
        // Runs whether or not the extra damage was dealt.
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.DEATHWISH_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.DEATHWISH_ENABLED;
    }
}
