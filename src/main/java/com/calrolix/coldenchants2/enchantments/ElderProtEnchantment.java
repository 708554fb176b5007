/*
 * Pairs a bonus against guardians with a cleanup each tick. func_151368_a adds flat damage when a
 * player hits a GuardianEntity. elderBaneEffect, a static handler registered through the
 * EventBusSubscriber annotation, removes Effects.field_76419_f on each PlayerTickEvent from a
 * player whose chest-slot item carries this enchantment. ELDER_ENABLED gates table use on
 * ArmorItem and the two availability checks.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class ElderProtEnchantment extends Enchantment {

    public ElderProtEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    public int func_77321_a(int enchantmentLevel) {
        // Level 1 gives 15, and each further level would add 9.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // Adds 50 to super.func_77321_a rather than to the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = !(ench instanceof ElderProtEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = stack.func_77973_b() instanceof ArmorItem && ConfigChecker.ELDER_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Only the attacker being a player is checked; other targets get just the super call.
        if (user instanceof PlayerEntity) {
            // An elder guardian is also a GuardianEntity, so it passes both checks and takes 4
            // twice.
            // Each ends the hurt time left by the hit before it, so its damage counts.
            if (target instanceof GuardianEntity) {
                target.field_70172_ad = 0;
                target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 4F);
            }
            if (target instanceof ElderGuardianEntity) {
                target.field_70172_ad = 0;
                target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 4F);
            }
        }
        super.func_151368_a(user, target, level);
    }

    @SubscribeEvent
    public static void elderBaneEffect(TickEvent.PlayerTickEvent event) {
        PlayerEntity playerIn = event.player;

        // Only the chest slot is consulted, so the enchantment on other armor pieces does nothing
        // here; a level above 0 means it is present.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.ELDER_PROTECTION_ENCHANTMENT.get(), playerIn.func_184582_a(EquipmentSlotType.CHEST)) > 0) {
            // Ticks on which the effect is absent do nothing further.
            if (playerIn.func_70644_a(Effects.field_76419_f)) {
                playerIn.func_195063_d(Effects.field_76419_f);
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        // Turning ELDER_ENABLED off makes this false whatever the base class returns;
        // func_230309_h_ below is gated the same way.
        return super.func_185261_e() && ConfigChecker.ELDER_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.ELDER_ENABLED;
    }
}
