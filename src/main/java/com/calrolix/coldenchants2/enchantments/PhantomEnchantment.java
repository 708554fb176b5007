/*
 * An armor enchantment that acts through a handler for attack-target events. When a
 * PhantomEntity's new target is a player whose HEAD slot carries the enchantment, the handler
 * passes null to that phantom's func_70624_b. Table use requires an ArmorItem and
 * ConfigChecker.PHANTOM_ENABLED, and that flag also gates func_185261_e and func_230309_h_.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class PhantomEnchantment extends Enchantment {
    public PhantomEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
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
        // Unlike the list in NetherRunEnchantment, this one names neither itself nor
        // DepthStriderEnchantment, so both of those are left to the base check.
        final boolean canApply = !(ench instanceof BoundingEnchantment) && !(ench instanceof BotanistEnchantment) && !(ench instanceof MomentumEnchantment) && !(ench instanceof NetherRunEnchantment) && !(ench instanceof FrostWalkerEnchantment) && !(ench instanceof SoulSpeedEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        final boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.PHANTOM_ENABLED;
    }

    @SubscribeEvent
    public static void phantomMobEffect(LivingSetAttackTargetEvent event) {
        // getTarget is the entity being chosen and getEntity is the mob doing the choosing; unless
        // they are a player and a phantom respectively, nothing happens.
        Entity target = event.getTarget();
        Entity attacker = event.getEntity();
        if (target instanceof PlayerEntity && attacker instanceof PhantomEntity) {
            PlayerEntity player = (PlayerEntity) target;
            PhantomEntity phantom = (PhantomEntity) attacker;
            // Only the helmet slot is read, so the enchantment on any other armor piece does
            // nothing here.
            ItemStack helm = player.func_184582_a(EquipmentSlotType.HEAD);
            if (EnchantmentHelper.func_77506_a(ModEnchantments.PHANTOM_ENCHANTMENT.get(), helm) > 0) {
                // Null is passed to the same phantom that raised the event, while that event is
                // still being handled.
                phantom.func_70624_b(null);
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.PHANTOM_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.PHANTOM_ENABLED;
    }
}
