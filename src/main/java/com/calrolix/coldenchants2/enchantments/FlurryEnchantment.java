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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="coldenchants2")
public class FlurryEnchantment extends Enchantment {
    private final Random rand = new Random();

    public FlurryEnchantment(Rarity rarity, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarity, typeIn, slots);
    }

    /**
     * Returns the minimal value of enchantability needed on the enchantment level passed.
     */
    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 needs 15 and level 2 needs 24. Each level adds 9.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    /**
     * Returns the maximum value of enchantability nedded on the enchantment level passed.
     */
    public int func_223551_b(int enchantmentLevel) {
        // Built on the superclass minimum, not the override above, so this ceiling does not follow
        // the 15 + 9 step.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    /**
     * Returns the maximum level that the enchantment can have.
     */
    public int func_77325_b() {
        return 2;
    }

    /**
     * Determines if the enchantment passed can be applied together with this enchantment.
     */
    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Rejects a second Flurry and CritEnchantment, on top of whatever the superclass rejects.
        boolean canApply = !(ench instanceof FlurryEnchantment) && !(ench instanceof CritEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    /**
     * Return whether this enchantment is allowable to add to the given itemstack from the enchantment table
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack) && ConfigChecker.FLURRY_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    /**
     * Called whenever a mob is damaged with an item that has this enchantment on it.
     */
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        flurry(user, target, level);
        super.func_151368_a(user, target, level);
    }

    private void flurry(LivingEntity user, Entity target, int level) {
        // Non-players never trigger, which keeps the PlayerEntity cast below valid. Each pass
        // continues on a 50% coin flip, so n extra passes happen with chance 1/2^(n+1), or one on
        // average.
        if ((user instanceof PlayerEntity) && (rand.nextBoolean())) {
            // Lasts 20 * level ticks at amplifier 1, so level 2 gives 40 ticks. It is reapplied on
            // every pass.
            user.func_195064_c(new EffectInstance(Effects.field_76422_e, 20 * (level), 1));
            // Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls in (0.333, 0.5].
            user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(),
                    SoundEvents.field_187730_dW, SoundCategory.NEUTRAL, 0.5F, 0.4F / (rand.nextFloat() * 0.4F + 0.8F));
            // Level 2 deals 4 per pass.
            // Ends the hurt time left by the hit itself, so this damage counts.
            target.field_70172_ad = 0;
            target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), level*2);
            // The chain ends only when the coin flip fails. Depth has no fixed cap.
            flurry(user, target, level);
        }
    }

    @Override
    public boolean func_185261_e() {
        // The config flag can only narrow the superclass result, never widen it.
        return super.func_185261_e() && ConfigChecker.FLURRY_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.FLURRY_ENABLED;
    }
}
