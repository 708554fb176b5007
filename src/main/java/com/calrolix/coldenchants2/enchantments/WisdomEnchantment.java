/*
 * Weapon enchantment with two levels that, on a hit, occasionally plays a sound at the wielder and
 * throws an ExperienceBottleEntity from them. The per-instance Random decides both the trigger and
 * the sound pitch. It excludes the same six enchantments that WardingEnchantment excludes. Table,
 * func_185261_e and func_230309_h_ availability depend on ConfigChecker.WISDOM_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceBottleEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class WisdomEnchantment extends Enchantment {
    /**
     * Drawn from twice per triggered hit: once for the trigger roll and once for the pitch jitter.
     */
    private final Random rand = new Random();

    public WisdomEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... slots) {
        super(rarity, type, slots);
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
        // Two levels keep 5 * level inside the 5 to 15 roll range, so both levels can trigger.
        return 2;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = (!(ench instanceof BoundingEnchantment)) &&
                (!(ench instanceof BotanistEnchantment)) &&
                (!(ench instanceof MomentumEnchantment)) &&
                (!(ench instanceof NetherRunEnchantment)) &&
                (!(ench instanceof FrostWalkerEnchantment)) &&
                (!(ench instanceof SoulSpeedEnchantment));
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.WISDOM_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // 5 + nextInt(11) spans 5..15 and must equal 5 * level exactly: 5 at level 1 and 10 at
        // level 2, a 1 in 11 chance per hit either way.
        if ((5 + rand.nextInt(11)) - 5 * level == 0){
            // Volume is 0.5. Pitch divides 0.4 by a value from 0.8 up to 1.2, giving about 0.33 to
            // 0.5.
            user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(),
                    user.func_226281_cx_(), SoundEvents.field_187601_be, SoundCategory.NEUTRAL, 0.5F, 0.4F / (rand.nextFloat() * 0.4F + 0.8F));
            // Built from the wielder's world, with the wielder passed as the thrower.
            ExperienceBottleEntity experiencebottleentity = new ExperienceBottleEntity(user.field_70170_p, user);
            // The bottle carries a fresh stack of Items.field_151062_by.
            experiencebottleentity.func_213884_b(Items.field_151062_by.func_190903_i());
            // Launch angles come from the wielder's field_70125_A and field_70177_z, together with
            // the fixed values -20, 0.1 and 1.0.
            experiencebottleentity.func_234612_a_(user, user.field_70125_A, user.field_70177_z, -20.0F, 0.1F, 1.0F);
            // The configured bottle exists in the world only once this call adds it.
            user.field_70170_p.func_217376_c(experiencebottleentity);
        }
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.WISDOM_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.WISDOM_ENABLED;
    }
}
