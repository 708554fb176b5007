package com.calrolix.csenchants.enchantments;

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

@Mod.EventBusSubscriber(modid = "csenchants")
public class FlurryEnchantment extends Enchantment {

    public FlurryEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    /**
     * One Random is shared by the pitch roll and the repeat coin flips.
     */
    private final Random rand = new Random();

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
        return 2;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // CritEnchantment is rejected alongside this class itself.
        boolean canApply = !(ench instanceof FlurryEnchantment) && !(ench instanceof CritEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Every extra strike resolves before super runs.
        flurry(user, target, level);
        super.func_151368_a(user, target, level);
    }

    // Keeps striking again for as long as the coin flip succeeds
    private void flurry(LivingEntity user, Entity target, int level) {
        if (user instanceof PlayerEntity && rand.nextBoolean()) {
            // The duration is 20 ticks per level, so 40 at level 2. Amplifier 1 is the effect's
            // second level, and each repeat applies it again.
            user.func_195064_c(new EffectInstance(Effects.field_76422_e, 20 * level, 1));
            user.field_70170_p.func_184148_a(null, user.func_226277_ct_(), user.func_226278_cu_(), user.func_226281_cx_(), SoundEvents.field_187730_dW, SoundCategory.NEUTRAL, 0.5F, 0.4F / (rand.nextFloat() * 0.4F + 0.8F));
            // Each extra strike deals level * 2, which is 4 at level 2. Each strike needs another
            // success, so at least n strikes has a 1 in 2^n chance, for example 1 in 8 for three.
            // Ends the hurt time left by the hit itself, so this damage counts.
            target.field_70172_ad = 0;
            target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), level * 2);
            flurry(user, target, level);
        }
    }
}
