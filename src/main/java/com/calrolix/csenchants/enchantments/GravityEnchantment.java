/*
 * Defines a weapon enchantment with up to three levels whose func_151368_a pulls living entities
 * around the target onto the target's position and damages them. It acts only for a player user,
 * and only when the user's world reports false from func_201670_d. Damage is a quarter of the
 * user's attribute value plus the level. At the enchanting table it needs EnchantHelper.WEAPONS,
 * and it refuses CleaveEnchantment and itself.
 */
package com.calrolix.csenchants.enchantments;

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
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class GravityEnchantment extends Enchantment {

    public GravityEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 gives 15 and each further level adds 9, so level 3 gives 33.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Calls super.func_77321_a, not the override above, so the result is the superclass value
        // for this level plus 50 and does not use the 15 + 9 formula.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Any GravityEnchantment is refused, including this one, on top of the superclass's own
        // check.
        boolean canApply = !(ench instanceof CleaveEnchantment) && !(ench instanceof GravityEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        if (!user.field_70170_p.func_201670_d() && user instanceof PlayerEntity) {
            // Example: an attribute of 7 at level 2 gives an attack of 9 and a damage of 2.25.
            float attack = (float) user.func_233637_b_(Attributes.field_233823_f_) + level;
            float damage = attack * 0.25F;

            // Pull nearby entities onto the target and damage them
            for(LivingEntity livingentity : user.field_70170_p.func_217357_a(LivingEntity.class, target.func_174813_aQ().func_72314_b(level * 10, level, level * 10))) {
                // The loop's box reaches level*10 sideways and level up and down around the
                // target. Each entity must also have a func_70068_e value from the user under
                // level*9, which is 18 at level 2. The user, the target, entities that
                // func_184191_r reports, and armor stands with func_181026_s are skipped.
                if(livingentity != user && livingentity != target && !user.func_184191_r(livingentity) && (!(livingentity instanceof ArmorStandEntity) || !((ArmorStandEntity)livingentity).func_181026_s()) && user.func_70068_e(livingentity) < level * 9.0F) {
                    livingentity.func_70634_a(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
                    // The damage source names the player user, after the entity has been moved
                    // onto the target.
                    livingentity.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), damage);
                }
            }
            // The sound plays once per call at the user, even when no entity qualified.
            user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187730_dW, user.func_184176_by(), 1.0F, 1.0F);
            ((PlayerEntity) user).func_184810_cG();

        }
        // The superclass hook runs whether or not the pull happened.
        super.func_151368_a(user, target, level);
    }
}
