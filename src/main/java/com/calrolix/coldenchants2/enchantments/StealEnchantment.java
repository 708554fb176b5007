/*
 * When a player damages a villager, pillager or hoglin with a weapon carrying this enchantment,
 * there is a level-based chance of putting an item straight into the player's inventory.
 * Availability is gated by ConfigChecker.STEALING_ENABLED, and the chance rolls come from a Random
 * held by the enchantment instance.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.monster.PillagerEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class StealEnchantment extends Enchantment {

    /**
     * One Random per enchantment instance, shared by every hit handled through this object.
     */
    private final Random rand;

    public StealEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
        this.rand = new Random();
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
        // Three levels, which feed the chance formula in the damage hook.
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        return super.func_77326_a(ench) && ench != Enchantments.field_92091_k;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.STEALING_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        if (user instanceof PlayerEntity) {
            // A 0–14 roll succeeds when it is at most 2 × level, giving 3 in 15 at level 1, 5 in
            // 15 at level 2 and 7 in 15 at level 3.
            if ((target instanceof VillagerEntity || target instanceof PillagerEntity || target instanceof HoglinEntity) && (rand.nextInt(15) - (level * 2)) <= 0) {
                // Forge's helper puts the one-item stack into the inventory and drops any part
                // that does not fit.
                ItemHandlerHelper.giveItemToPlayer((PlayerEntity) user, new ItemStack(Items.field_151166_bC));
            }
        }
        // The inherited hook runs for every user, player or not.
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.STEALING_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.STEALING_ENABLED;
    }
}
