/*
 * Adds splash damage to a player's hit. When func_151368_a runs server-side for a player hitting a
 * living target, it searches a box around the target that grows with level. It calls
 * func_233627_a_ on each qualifying entity and damages it for half of the player's func_233637_b_
 * attribute plus level, then plays a sound and calls func_184810_cG. CLEAVE_ENABLED gates table
 * use and the two other availability checks, and the enchantment conflicts with itself and
 * GravityEnchantment.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class CleaveEnchantment extends Enchantment {


    public CleaveEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    public int func_77321_a(int enchantmentLevel) {
        // Level 1 gives 15, level 2 gives 24, level 3 gives 33.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // Built on super.func_77321_a rather than the override, plus 50.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = !(ench instanceof CleaveEnchantment) && !(ench instanceof GravityEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack) && ConfigChecker.CLEAVE_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Runs only when func_201670_d() is false for the user's world, the user is a player and
        // the target is living; the super call below runs in every case.
        if (!user.field_70170_p.func_201670_d() && user instanceof PlayerEntity && target instanceof LivingEntity) {
            // Example: an attribute value of 7 at level 2 gives 9, so each nearby entity takes
            // 4.5.
            float damage = (float) user.func_233637_b_(Attributes.field_233823_f_) + level;
            float halfDamage = damage * 0.5F;
            // The target's box is widened by level * 2 sideways and 0.25 up and down, which is 4
            // blocks at level 2.
            for (LivingEntity livingentity : user.field_70170_p.func_217357_a(LivingEntity.class, target.func_174813_aQ().func_72314_b(level * 2, 0.25F, level * 2))) {
                // Skips the user, the main target, entities for which func_184191_r is true, and
                // armor stands whose func_181026_s() is true.
                if (livingentity != user && livingentity != target && !user.func_184191_r(livingentity) && (!(livingentity instanceof ArmorStandEntity) || !((ArmorStandEntity) livingentity).func_181026_s())) {
                    // A second filter inside the box: func_70068_e to the user must be under level
                    // * 9, which is 18 at level 2.
                    if (user.func_70068_e(livingentity) < level * 9.0F) {
                        // field_70177_z is scaled by PI/180 into radians before sin and cos, and
                        // the cosine part is negated.
                        livingentity.func_233627_a_(0.4F, MathHelper.func_76126_a(user.field_70177_z * ((float) Math.PI / 180F)), -MathHelper.func_76134_b(user.field_70177_z * ((float) Math.PI / 180F)));
                        livingentity.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), halfDamage);
                    }
                }
            }

            // The sound and func_184810_cG run once per hit, even when no entity qualified.
            user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187730_dW, user.func_184176_by(), 1.0F, 1.0F);
            ((PlayerEntity) user).func_184810_cG();
        }
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.CLEAVE_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.CLEAVE_ENABLED;
    }
}
