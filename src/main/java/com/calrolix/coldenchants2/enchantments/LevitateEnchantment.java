/*
 * Gives the items accepted by EnchantHelper.SWORD_AXE a single-level enchantment that applies
 * Effects.field_188424_y to the player on item use. The right-click handler reads the stack from
 * func_184614_ca() rather than from the event. It applies a 200-tick effect at amplifier 0 only if
 * the player does not already have that effect. Compatibility is delegated to
 * EnchantHelper.RIGHT_CLICK, and the table check and the two other overridden checks also need
 * LEVITATE_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class LevitateEnchantment extends Enchantment {

    public LevitateEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // 15 at level 1, which is the only level offered.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Superclass func_77321_a plus 50, independent of the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Accepted only when the superclass agrees and EnchantHelper.RIGHT_CLICK returns true for
        // the other enchantment.
        return super.func_77326_a(ench) && EnchantHelper.RIGHT_CLICK(ench);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.SWORD_AXE(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.LEVITATE_ENABLED;
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        PlayerEntity playerIn = event.getPlayer();
        // Taken from the player, not from event.getItemStack(), so this need not be the stack that
        // was actually used.
        ItemStack itemstack = playerIn.func_184614_ca();

        // Because the effect is only added when absent, repeated uses during its 200 ticks neither
        // stack nor refresh it.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.LEVITATE_ENCHANTMENT.get(), itemstack) > 0 && !playerIn.func_70644_a(Effects.field_188424_y)) {
            playerIn.func_195064_c(new EffectInstance(Effects.field_188424_y, 200, 0));
        }
    }

    @Override
    public boolean func_185261_e() {
        // Returns false whenever LEVITATE_ENABLED is off and otherwise passes through the
        // superclass answer.
        return super.func_185261_e() && ConfigChecker.LEVITATE_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.LEVITATE_ENABLED;
    }

}
