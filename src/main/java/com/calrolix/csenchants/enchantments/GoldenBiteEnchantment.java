/*
 * Adds a one-level enchantment that, on right-click, gives the holder a brief effect and 2 health
 * at the cost of durability. At the table it is limited to five specific items. A static Forge
 * handler, subscribed through the class annotation, does the work. It acts only when the main-hand
 * stack carries this enchantment and the displaced effect is absent, and it uses that effect as
 * its cooldown.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class GoldenBiteEnchantment extends Enchantment {

    public GoldenBiteEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Inherited minimum plus 50, not the 15-based value above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Compares the item by identity, so only those exact five items qualify, and the inherited
        // check must pass as well.
        boolean canApply = (stack.func_77973_b() == Items.field_151010_B || stack.func_77973_b() == Items.field_151006_E || stack.func_77973_b() == Items.field_151005_D || stack.func_77973_b() == Items.field_151011_C || stack.func_77973_b() == Items.field_151013_M);
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        PlayerEntity playerIn = event.getPlayer();
        // Always the main-hand stack, regardless of which hand raised the event.
        ItemStack itemstack = playerIn.func_184614_ca();

        if (EnchantmentHelper.func_77506_a(ModEnchantments.GOLDEN_BITE_ENCHANTMENT.get(), itemstack) > 0)
            if (!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
                // Uses the player's own world rather than the event's, with volume and pitch both
                // fixed at 1.0.
                playerIn.field_70170_p.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187537_bA, SoundCategory.NEUTRAL, 1.0F, 1.0F);
                // Lasts 1 tick at amplifier 4, which is the effect's fifth level.
                playerIn.func_195064_c(new EffectInstance(Effects.field_76443_y, 1, 4));
                // DISPLACED_EFFECT for 60 ticks is the cooldown: further right-clicks do nothing
                // until it wears off three seconds later.
                playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 60, 0));
                // Raises health by setting it to the current value plus 2, for example from 14 to
                // 16.
                playerIn.func_70606_j(playerIn.func_110143_aJ() + 2);
                // This costs the main-hand stack 1 durability per use, and a stack that breaks is
                // used up.
                playerIn.func_184614_ca().func_222118_a(1, playerIn, p -> p.func_213334_d(Hand.MAIN_HAND));
            }
    }
}
