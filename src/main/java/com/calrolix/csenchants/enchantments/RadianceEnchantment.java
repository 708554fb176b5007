/*
 * Defines a weapon enchantment with up to three levels. On func_151368_a it has a one-in-five
 * chance to call CloudHelper.spawnCloud with ModItems.RADIANCE_POTION. A static living-update
 * handler adjusts func_110143_aJ for any living entity with ModEffects.RADIANCE_POTION: it adds an
 * amount for players and subtracts it when func_70662_br is true. The amount comes from
 * RADIANCE_ENCHANTMENT on the affected entity's own main hand, not from whoever spawned the cloud.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.init.ModItems;
import com.calrolix.coldenchants2.util.CloudHelper;
import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class RadianceEnchantment extends Enchantment {

    public RadianceEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots)
    {
        super(rarity, enchantmentType, slots);

    }

    public int func_77321_a(int enchantmentLevel)
    {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel)
    {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b()
    {
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench)
    {
        // Rejects itself and the same five enchantments that NourishEnchantment rejects; the
        // superclass check also applies.
        boolean canApply = !(ench instanceof GoldenBiteEnchantment)
                && !(ench instanceof HealingEnchantment)
                && !(ench instanceof LifestealingEnchantment)
                && !(ench instanceof NourishEnchantment)
                && !(ench instanceof RadianceEnchantment)
                && !(ench instanceof SummonerEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        boolean canApply = EnchantHelper.WEAPONS(stack);

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    public void func_151368_a(LivingEntity user, Entity target, int level) {

        // A new Random on each hit.
        Random rand = new Random();

        // One chance in five per call; at level 2, spawnCloud receives 200 and 4.0F.
        if (rand.nextInt(5) == 0) {
            CloudHelper.spawnCloud(user, user.func_184614_ca(), ModItems.RADIANCE_POTION.get(), 100 * level, 2.0F * level);
        }

        super.func_151368_a(user, target, level);
    }

    @SubscribeEvent
    public static void radianceEffect(LivingEvent.LivingUpdateEvent event) {

        Entity entity = event.getEntity();

        // Runs on every update while the effect is present, so the change below repeats on each
        // update rather than once.
        if (entity instanceof LivingEntity && ((LivingEntity) entity).func_70644_a(ModEffects.RADIANCE_POTION.get())) {
            // The amount is the level on the entity's own main-hand item, but at least 1, so an
            // entity without that enchantment still gets 1.
            int radianceHeal = Math.max(1, EnchantmentHelper.func_77506_a(ModEnchantments.RADIANCE_ENCHANTMENT.get(), ((LivingEntity) entity).func_184586_b(Hand.MAIN_HAND)));
            // Sets func_70606_j to the current func_110143_aJ plus the amount; with a level-2 main
            // hand that is +2 per update.
            if (entity instanceof PlayerEntity)
                ((PlayerEntity) entity).func_70606_j(((PlayerEntity) entity).func_110143_aJ() + radianceHeal);
            // This is tested separately, not as an else, so an entity that meets both tests runs
            // both lines.
            if (((LivingEntity) entity).func_70662_br())
                ((LivingEntity) entity).func_70606_j(((LivingEntity) entity).func_110143_aJ() - radianceHeal);
        }
    }
}
