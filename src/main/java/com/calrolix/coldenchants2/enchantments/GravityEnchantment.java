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
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="coldenchants2")
public class GravityEnchantment extends Enchantment {

    public GravityEnchantment(Rarity rarity, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarity, typeIn, slots);
    }

    /**
     * Returns the minimal value of enchantability needed on the enchantment level passed.
     */
    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 needs 15, level 2 needs 24 and level 3 needs 33.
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
        // Rejects CleaveEnchantment and a second Gravity.
        boolean canApply = !(ench instanceof CleaveEnchantment) && !(ench instanceof GravityEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    /**
     * Return whether this enchantment is allowable to add to the given itemstack from the enchantment table
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack) && ConfigChecker.GRAVITY_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    /**
     * Called whenever a mob is damaged with an item that has this enchantment on it.
     */
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Runs only when func_201670_d() is false and the user is a player, which keeps the
        // PlayerEntity casts inside valid. The superclass call runs either way.
        if (!user.field_70170_p.func_201670_d() && user instanceof PlayerEntity) {
            // Damage is a quarter of the attribute plus level: an attribute of 7 at level 2 gives
            // 9 * 0.25 = 2.25.
            float attackDamage = (float) user.func_233637_b_(Attributes.field_233823_f_) + level;
            float damage = attackDamage * 0.25F;
            // The search box is the target's box grown by level * 10 sideways and level
            // vertically, so level 3 gives 30, 3, 30.
            for (LivingEntity nearby : user.field_70170_p.func_217357_a(LivingEntity.class,
                    target.func_174813_aQ().func_72314_b(level * 10, level, level * 10))) {
                // Skips the user, the target, and anything for which user.func_184191_r(nearby) is
                // true.
                if ((nearby != user) && (nearby != target) && !user.func_184191_r(nearby)) {
                    // Armor stands are skipped only when func_181026_s() is true. Others are
                    // pulled like any entity.
                    if (!(nearby instanceof ArmorStandEntity) || !((ArmorStandEntity) nearby).func_181026_s()) {
                        // Narrower than the box: compared against level * 9 (27 at level 3) and
                        // measured from the user, not the target.
                        if (user.func_70068_e(nearby) < level * 9) {
                            // Moved onto the target's position first, then damaged with the player
                            // as source.
                            nearby.func_70634_a(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
                            nearby.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), damage);
                        }
                    }
                }
            }
            // The sound and func_184810_cG run once per hit, even when nothing was pulled.
            user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(),
                    SoundEvents.field_187730_dW, user.func_184176_by(), 1.0F, 1.0F);
            ((PlayerEntity) user).func_184810_cG();
        }
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.GRAVITY_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.GRAVITY_ENABLED;
    }
}
