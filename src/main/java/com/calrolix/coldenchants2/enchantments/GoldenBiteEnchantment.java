/*
 * Gives a one-level enchantment, limited at the enchanting table to five specific item constants,
 * that on right-click with a carrying stack plays a sound, applies two effects and adds 2 to the
 * player's func_110143_aJ value. DISPLACED_EFFECT, set here for 60 ticks, acts as a cooldown; it
 * is the same effect the throw enchantments check, so using this also blocks their throws for
 * three seconds. The static handler reaches the enchantment through
 * ModEnchantments.GOLDEN_BITE_ENCHANTMENT. The table check and last two overrides require
 * ConfigChecker.GOLDENBITE_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="coldenchants2")
public class GoldenBiteEnchantment extends Enchantment {

    public GoldenBiteEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... slots) {
        super(rarity, type, slots);
    }

    /**
     * Returns the minimal value of enchantability needed on the enchantment level passed.
     */
    @Override
    public int func_77321_a(int enchantmentLevel)
    {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    /**
     * Returns the maximum value of enchantability nedded on the enchantment level passed.
     */
    public int func_223551_b(int enchantmentLevel)
    {
        // Uses super's minimum plus 50, independent of the 15-based override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    /**
     * Returns the maximum level that the enchantment can have.
     */
    public int func_77325_b()
    {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Identity comparison on the stack's item, so only stacks whose item is one of these five
        // exact objects pass.
        boolean canApply = stack.func_77973_b() == Items.field_151010_B ||
                stack.func_77973_b() == Items.field_151006_E ||
                stack.func_77973_b() == Items.field_151005_D ||
                stack.func_77973_b() == Items.field_151011_C ||
                stack.func_77973_b() == Items.field_151013_M;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.GOLDENBITE_ENABLED;
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        PlayerEntity playerIn = event.getPlayer();
        ItemStack heldItem = playerIn.func_184614_ca();
        if (EnchantmentHelper.func_77506_a(ModEnchantments.GOLDEN_BITE_ENCHANTMENT.get(), heldItem) > 0) {
            // Acts only when DISPLACED_EFFECT is absent, so repeat clicks within 60 ticks of the
            // last use are ignored.
            if (!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
                playerIn.field_70170_p.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(),
                        playerIn.func_226281_cx_(), SoundEvents.field_187537_bA, SoundCategory.NEUTRAL, 1.0F, 1.0F);
                // Applied for a single tick at amplifier 4.
                playerIn.func_195064_c(new EffectInstance(Effects.field_76443_y, 1, 4));
                // 60 ticks is three seconds, three times the 20-tick cooldown the throw
                // enchantments set.
                playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 60, 0));
                // Adds 2 to the current func_110143_aJ value and writes it back with func_70606_j.
                playerIn.func_70606_j(playerIn.func_110143_aJ() + 2);
                // Costs 1 durability on the same stack, which breaks when that was its last.
                playerIn.func_184614_ca().func_222118_a(1, playerIn, p -> p.func_213334_d(Hand.MAIN_HAND));
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.GOLDENBITE_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.GOLDENBITE_ENABLED;
    }
}
