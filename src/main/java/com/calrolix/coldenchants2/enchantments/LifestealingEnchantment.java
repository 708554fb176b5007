/*
 * Gives the items accepted by EnchantHelper.WEAPONS a single-level enchantment that, on some of a
 * player's hits, deals extra damage and raises the attacker's func_110143_aJ() value. The hit
 * callback rolls this object's own Random. On success it resets the target's hurt time, applies
 * 2.0 damage as the player and passes the raised value to func_70606_j. It then always calls the
 * superclass. The enchantment is incompatible with itself and five other enchantments of this mod,
 * and the table check and the two other overridden checks need LIFESTEALING_ENABLED.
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
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class LifestealingEnchantment extends Enchantment {

    /**
     * One Random per enchantment object, shared by every hit that this object handles.
     */
    private final Random rand = new Random();

    public LifestealingEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Its own class is on the list, so two copies cannot be combined.
        boolean canApply = !(ench instanceof GoldenBiteEnchantment) && !(ench instanceof HealingEnchantment) && !(ench instanceof LifestealingEnchantment) && !(ench instanceof NourishEnchantment) && !(ench instanceof RadianceEnchantment) && !(ench instanceof SummonerEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.LIFESTEALING_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // nextInt(15) gives 0 to 14, and the roll passes when the result is at most level, so
        // there are 2 chances in 15 at level 1. The PlayerEntity test also guards the cast below.
        if (user instanceof PlayerEntity && (rand.nextInt(15) - level) <= 0) {
            // Deals 2.0 extra damage, attributed to the player.
            // Ends the hurt time left by the hit itself, so this damage counts.
            target.field_70172_ad = 0;
            target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 2.0F);
            // Adds 1 + level to the current func_110143_aJ() value, which is 2 at level 1.
            user.func_70606_j(user.func_110143_aJ() + 1 + level);
        }
        // Runs whether or not the roll succeeded.
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        // Returns false whenever LIFESTEALING_ENABLED is off and otherwise passes through the
        // superclass answer.
        return super.func_185261_e() && ConfigChecker.LIFESTEALING_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.LIFESTEALING_ENABLED;
    }

}
