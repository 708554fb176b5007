/*
 * An armor enchantment whose effect comes from a player tick handler: on each tick, a nonzero
 * level on the HEAD slot stack reapplies an effect with particles hidden. Table use, func_185261_e
 * and func_230309_h_ all also require ConfigChecker.NIGHT_VISION_ENABLED.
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
public class NightVisionEnchantment extends Enchantment {
    public NightVisionEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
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
        // Only a second copy of this enchantment is refused here; everything else is left to the
        // base check.
        final boolean canApply = !(ench instanceof NightVisionEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        final boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.NIGHT_VISION_ENABLED;
    }

    @SubscribeEvent
    public static void nightVisionEffect(TickEvent.PlayerTickEvent event) {
        final PlayerEntity playerIn = event.player;
        // This runs on every player tick with no side check. Only the HEAD slot is read, even
        // though any ArmorItem can take the enchantment at the table.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.NIGHT_VISION_ENCHANTMENT.get(), playerIn.func_184582_a(EquipmentSlotType.HEAD)) > 0) {
            // Reapplying a 400-tick effect on every tick keeps its remaining time near 400 while
            // the helmet is worn. The two false flags make it non-ambient and hide its particles.
            playerIn.func_195064_c(new EffectInstance(Effects.field_76439_r, 400, 0, false, false));
        }
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.NIGHT_VISION_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.NIGHT_VISION_ENABLED;
    }
}
