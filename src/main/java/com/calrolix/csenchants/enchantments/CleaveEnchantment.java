/*
 * A weapon enchantment with up to 3 levels that turns a player's hit on a living target into a
 * sweep. When func_201670_d is false, it gathers living entities in the target's box, grown by 2 *
 * level sideways and 0.25 vertically. Each one that passes the filter is pushed and takes half the
 * computed damage. Afterwards a sound plays at the user and func_184810_cG runs on the player. It
 * will not combine with itself or GravityEnchantment.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.List;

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

@Mod.EventBusSubscriber(modid = "csenchants")
public class CleaveEnchantment extends Enchantment {

    public CleaveEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 3;
    }
    
    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = !(ench instanceof  CleaveEnchantment) && !(ench instanceof GravityEnchantment);
        return super.func_77326_a(ench) && canApply;
    }
    
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
    	boolean canApply = EnchantHelper.WEAPONS(stack);
    	return super.canApplyAtEnchantingTable(stack) && canApply;
    }
    
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
    	
        if (!user.field_70170_p.func_201670_d() && user instanceof PlayerEntity && target instanceof LivingEntity) {
            // Damage is the user's attribute value plus the level, and each bystander takes half.
            // For example, an attribute of 7 at level 2 gives 9, so 4.5 each.
            float damage = (float)user.func_233637_b_(Attributes.field_233823_f_) + level;
            float halfDamage = damage * 0.5F;
            // At level 3 the box grows by 6 on each horizontal side and by 0.25 above and below.
            List<LivingEntity> list = user.field_70170_p.func_217357_a(LivingEntity.class, target.func_174813_aQ().func_72314_b(level * 2, 0.25D, level * 2));

            for (LivingEntity nearbyEntity : list) {
                // Skips the user, the main target, entities for which func_184191_r is true, armor
                // stands for which func_181026_s is true, and anything whose func_70068_e value is
                // not below level * 9. That limit is 9 at level 1 and 27 at level 3, and it trims
                // the box's corners.
                if (nearbyEntity != user && nearbyEntity != target && 
                        !user.func_184191_r(nearbyEntity) && 
                        (!(nearbyEntity instanceof ArmorStandEntity) || !((ArmorStandEntity)nearbyEntity).func_181026_s()) && 
                        user.func_70068_e(nearbyEntity) < level * 9.0F) {
                	
                	// The user's angle is converted from degrees to radians by PI / 180 before the
                	// two MathHelper calls; the strength passed is 0.4.
                	nearbyEntity.func_233627_a_(0.4F, 
                			MathHelper.func_76126_a(user.field_70177_z * ((float)Math.PI / 180F)), 
                			-MathHelper.func_76134_b(user.field_70177_z * ((float)Math.PI / 180F)));
                    nearbyEntity.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), halfDamage);

                }
            }

            // The sound and func_184810_cG run once per qualifying hit, even when no bystander
            // passed the filter.
            user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187730_dW, user.func_184176_by(), 1.0F, 1.0F);
            ((PlayerEntity)user).func_184810_cG();
        }
    	
        super.func_151368_a(user, target, level);
    }

}
