/*
 * A sword-or-axe enchantment triggered by right-clicking an item. If the stack from the player's
 * func_184614_ca carries it and the player lacks ModEffects.DISPLACED_EFFECT, a sound plays and
 * two 200-tick effects are applied. DISPLACED_EFFECT doubles as a cooldown, because its presence
 * blocks the next trigger until it wears off. Compatibility comes from EnchantHelper.RIGHT_CLICK,
 * and table use, func_185261_e and func_230309_h_ all need ConfigChecker.POSEIDONSCALL_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class PoseidonsCallEnchantment extends Enchantment {
    public PoseidonsCallEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Compatibility is decided entirely by EnchantHelper.RIGHT_CLICK together with the base
        // check.
        final boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        final boolean canApply = EnchantHelper.SWORD_AXE(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.POSEIDONSCALL_ENABLED;
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        final PlayerEntity playerIn = event.getPlayer();
        // The stack is read from func_184614_ca rather than from the event, so the trigger follows
        // that stack no matter which hand raised the event.
        final ItemStack itemstack = playerIn.func_184614_ca();
        Random random = new Random();

        if (EnchantmentHelper.func_77506_a(ModEnchantments.POSEIDONS_CALL_ENCHANTMENT.get(), itemstack) > 0) {
            if (!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
                // Pitch is 0.4 divided by a value from 0.8 to 1.2, so it ranges from about 0.33 to
                // 0.5; for example, a roll of 0.5 gives 0.4/1.0 = 0.4.
                playerIn.field_70170_p.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_205210_ba, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
                playerIn.func_195064_c(new EffectInstance(Effects.field_206827_D, 200, 0));
                // Both effects are applied in the same step, so they expire together after 200
                // ticks, and the check above blocks new triggers until then.
                playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 200, 0));
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        // With the flag off, this override and the next both return false, whatever the base
        // answer.
        return super.func_185261_e() && ConfigChecker.POSEIDONSCALL_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.POSEIDONSCALL_ENABLED;
    }
}
