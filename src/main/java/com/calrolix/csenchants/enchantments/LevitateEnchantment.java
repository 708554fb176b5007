/*
 * Defines a single-level sword and axe enchantment. On each right-click item event, when the stack
 * from func_184614_ca carries it, the player gets Effects.field_188424_y for 200 ticks at
 * amplifier 0, unless that effect is already active. Combining with another enchantment is allowed
 * only when EnchantHelper.RIGHT_CLICK accepts it, and the table needs EnchantHelper.SWORD_AXE.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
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

@Mod.EventBusSubscriber(modid = "csenchants")
public class LevitateEnchantment extends Enchantment {

    public LevitateEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1, the only level, gives 15.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Superclass func_77321_a plus 50, not the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Other enchantments pass only when RIGHT_CLICK returns true for them, on top of the
        // superclass check.
        boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.SWORD_AXE(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        PlayerEntity playerIn = event.getPlayer();
        // The stack comes from the player's func_184614_ca, not from event.getItemStack, so the
        // check depends on that stack whatever item fired the event.
        ItemStack itemstack = playerIn.func_184614_ca();

        if(EnchantmentHelper.func_77506_a(ModEnchantments.LEVITATE_ENCHANTMENT.get(), itemstack) > 0) {
            // Skipped while the effect is active, so repeated clicks do not renew the 200 ticks.
            if(!playerIn.func_70644_a(Effects.field_188424_y)) playerIn.func_195064_c(new EffectInstance(Effects.field_188424_y,200,0));
        }
    }
}
