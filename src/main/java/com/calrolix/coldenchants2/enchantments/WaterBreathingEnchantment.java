/*
 * Armor enchantment whose effect comes from a static player-tick handler, not from an override. On
 * each tick, a player for whom func_70090_H is true and whose HEAD slot stack carries the
 * enchantment receives a 20-tick effect at amplifier 0, with both boolean flags false. Because the
 * effect is reapplied every tick while those conditions hold, it stays active continuously and
 * lapses within 20 ticks after they stop. Table, func_185261_e and func_230309_h_ availability
 * depend on ConfigChecker.WATERBREATHING_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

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

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class WaterBreathingEnchantment extends Enchantment {

    public WaterBreathingEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... slots) {
        super(rarity, type, slots);
    }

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
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Blocks only another instance of itself; every other pairing is left to the superclass.
        boolean canApply = (!(ench instanceof WaterBreathingEnchantment));
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // The table accepts any ArmorItem, but the tick handler below reads only the HEAD slot.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.WATERBREATHING_ENABLED;
    }

    @SubscribeEvent
    public static void waterBreathingEffect(TickEvent.PlayerTickEvent event) {
        PlayerEntity playerIn = event.player;
        if (playerIn.func_70090_H()) {
            // Beyond being above zero the level has no influence: the effect is identical at every
            // level.
            if (EnchantmentHelper.func_77506_a(ModEnchantments.WATER_BREATHING_ENCHANTMENT.get(), playerIn.func_184582_a(EquipmentSlotType.HEAD)) > 0){
                // The 20-tick duration only has to bridge the one-tick gap until the next
                // reapplication.
                playerIn.func_195064_c(new EffectInstance(Effects.field_76427_o, 20, 0,false, false));
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.WATERBREATHING_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.WATERBREATHING_ENABLED;
    }
}
