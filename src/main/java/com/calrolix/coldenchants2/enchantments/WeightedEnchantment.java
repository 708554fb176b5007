/*
 * Weapon enchantment with five levels that pushes every living target it hits. The push strength
 * grows linearly with level, and its direction comes from the wielder's yaw. No random roll or
 * world check is involved, so the push happens on every qualifying hit. Table, func_185261_e and
 * func_230309_h_ availability depend on ConfigChecker.WEIGHTED_ENABLED.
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
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class WeightedEnchantment extends Enchantment {

    public WeightedEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... slots) {
        super(rarity, type, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // 15 at level 1 up to 51 at level 5.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 5;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Only another WeightedEnchantment is excluded here.
        boolean canApply = (!(ench instanceof WeightedEnchantment));
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.WEIGHTED_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // 0.2 plus 0.4 per level: 0.6 at level 1, 2.2 at level 5.
        float knock = 0.2F + level * 0.4F;
        // Non-living targets are skipped. The direction is field_70177_z multiplied by
        // 0.017453292F, turning degrees into radians.
        if (target instanceof LivingEntity) {
                ((LivingEntity)target).func_233627_a_(knock, MathHelper.func_76126_a(user.field_70177_z * 0.017453292F),
                        -MathHelper.func_76134_b(user.field_70177_z * 0.017453292F));
        }

        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.WEIGHTED_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.WEIGHTED_ENABLED;
    }
}
