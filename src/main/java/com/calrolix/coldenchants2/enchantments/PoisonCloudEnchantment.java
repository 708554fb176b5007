/*
 * A weapon enchantment that works along two linked paths. func_151368_a sometimes calls
 * CloudHelper.spawnCloud with ModItems.POISON_CLOUD_POTION, and a handler on every living-entity
 * update turns ModEffects.POISON_CLOUD_POTION on a non-player into Effects.field_76436_u. Table
 * use and the answers of func_185261_e and func_230309_h_ all need
 * ConfigChecker.POISONCLOUD_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModItems;
import com.calrolix.coldenchants2.util.CloudHelper;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class PoisonCloudEnchantment extends Enchantment {
    public PoisonCloudEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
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
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Refuses VenomEnchantment, WitherEnchantment and a second copy of itself.
        final boolean canApply = !(ench instanceof PoisonCloudEnchantment) && !(ench instanceof VenomEnchantment) && !(ench instanceof WitherEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        final boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.POISONCLOUD_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // A one-in-five roll from a new Random on each call; the cloud is built from the user's
        // func_184614_ca stack.
        if (new Random().nextInt(5) == 0) {
            // Both numeric arguments scale with level, so level 3 passes 300 and 6.0F.
            CloudHelper.spawnCloud(user, user.func_184614_ca(), ModItems.POISON_CLOUD_POTION.get(), 100 * level, 2.0F * level);
        }
        super.func_151368_a(user, target, level);
    }

    @SubscribeEvent
    public static void poisonCloudEffect(LivingEvent.LivingUpdateEvent event) {
        Entity entity = event.getEntity();
        // Players are excluded, so only other living entities receive the follow-up effect.
        if (entity instanceof LivingEntity && !(entity instanceof PlayerEntity)) {
            // While the mod effect lasts, each update reapplies the 600-tick effect at amplifier
            // 0. This keeps its time topped up, so it outlasts the mod effect.
            if (((LivingEntity) entity).func_70644_a(ModEffects.POISON_CLOUD_POTION.get())) {
                ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 600, 0));
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.POISONCLOUD_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.POISONCLOUD_ENABLED;
    }
}
