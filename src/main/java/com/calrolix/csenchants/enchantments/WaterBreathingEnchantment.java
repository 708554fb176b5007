/*
 * An enchantment that canApplyAtEnchantingTable limits to armor items, plus a static player-tick
 * handler that Forge registers through the class annotation. On each tick where the player passes
 * func_70090_H and the head-slot item carries the registered WATER_BREATHING_ENCHANTMENT, the
 * handler renews a short effect, so the effect lasts only while both conditions hold.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class WaterBreathingEnchantment extends Enchantment {

    public WaterBreathingEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 gives 15, and each further level adds 9.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // This adds 50 to the superclass's func_77321_a, not to this class's override.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = !(ench instanceof WaterBreathingEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @SubscribeEvent
    public static void waterBreathingEffect(TickEvent.PlayerTickEvent event) {
        PlayerEntity playerIn = event.player;

        // The helper's result only has to be above 0, and only the item in the HEAD slot is
        // checked.
        if (playerIn.func_70090_H() && EnchantmentHelper.func_77506_a(ModEnchantments.WATER_BREATHING_ENCHANTMENT.get(), playerIn.func_184582_a(EquipmentSlotType.HEAD)) > 0) {
            // The effect lasts 20 at amplifier 0 and is renewed on every tick that the conditions
            // hold, so it runs out at most 20 ticks after they stop.
            playerIn.func_195064_c(new EffectInstance(Effects.field_76427_o, 20, 0));

        }
    }

}
