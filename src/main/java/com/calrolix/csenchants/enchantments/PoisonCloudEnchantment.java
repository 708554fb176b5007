/*
 * Defines a weapon enchantment with up to three levels, made of two parts. func_151368_a has a
 * one-in-five chance to call CloudHelper.spawnCloud with ModItems.POISON_CLOUD_POTION and
 * level-scaled values. A static living-update handler gives Effects.field_76436_u to any
 * non-player living entity for which func_70644_a reports ModEffects.POISON_CLOUD_POTION. The two
 * parts share no state within this class.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModItems;
import com.calrolix.coldenchants2.util.CloudHelper;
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

@Mod.EventBusSubscriber(modid = "csenchants")
public class PoisonCloudEnchantment extends Enchantment {

    public PoisonCloudEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots)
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
        // Rejects itself plus VenomEnchantment and WitherEnchantment, on top of the superclass
        // check.
        boolean canApply = !(ench instanceof PoisonCloudEnchantment)
                && !(ench instanceof VenomEnchantment)
                && !(ench instanceof WitherEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        // Item eligibility is delegated to EnchantHelper.WEAPONS and ANDed with the superclass
        // check.
        boolean canApply = EnchantHelper.WEAPONS(stack);

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    public void func_151368_a(LivingEntity user, Entity target, int level) {

        // A new Random on each call, unlike the field that NourishEnchantment keeps.
        Random rand = new Random();

        // nextInt(5) == 0 holds one time in five on average, whatever the level.
        if (rand.nextInt(5) == 0) {
            // Both values scale with the level: level 3 passes 300 and 6.0F. The held stack comes
            // from func_184614_ca.
            CloudHelper.spawnCloud(user, user.func_184614_ca(), ModItems.POISON_CLOUD_POTION.get(), 100 * level, 2.0F * level);
        }

        super.func_151368_a(user, target, level);
    }

    //poison cloud effect
    @SubscribeEvent
    public static void poisonCloudEffect(LivingEvent.LivingUpdateEvent event) {

        Entity entity = event.getEntity();

        // Players are excluded. For any other entity, an instance with duration 600 and amplifier
        // 0 is added again on every update while the custom effect remains.
        if (entity instanceof LivingEntity && !(entity instanceof PlayerEntity)
                && ((LivingEntity) entity).func_70644_a(ModEffects.POISON_CLOUD_POTION.get())) {
            ((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 600, 0));
        }
    }

}
