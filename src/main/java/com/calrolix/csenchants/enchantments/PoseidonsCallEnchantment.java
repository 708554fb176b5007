/*
 * Defines a single-level enchantment for stacks that EnchantHelper.SWORD_AXE accepts, with
 * compatibility decided by EnchantHelper.RIGHT_CLICK, plus a static right-click handler. On each
 * RightClickItem event the handler checks LEVITATE_ENCHANTMENT on the func_184614_ca stack. Unless
 * func_70644_a already reports DISPLACED_EFFECT, it plays a sound and adds Effects.field_206827_D
 * and DISPLACED_EFFECT, each with duration 200. DISPLACED_EFFECT is the only state kept between
 * clicks: while it is present, later clicks do nothing.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class PoseidonsCallEnchantment extends Enchantment {

    public PoseidonsCallEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots)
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
        return 1;
    }

    public boolean func_77326_a(Enchantment ench)
    {
        // Compatibility depends entirely on EnchantHelper.RIGHT_CLICK, ANDed with the superclass
        // check.
        boolean canApply = EnchantHelper.RIGHT_CLICK(ench);

        return super.func_77326_a(ench) && canApply;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack)
    {
        boolean canApply = EnchantHelper.SWORD_AXE(stack);

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    //cooldown/displacement effect
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event)
    {

        PlayerEntity playerIn = event.getPlayer();
        // The event's hand is never read; the stack always comes from func_184614_ca.
        ItemStack itemstack = playerIn.func_184614_ca();
        Random random = new Random();

        // Both conditions must hold. When DISPLACED_EFFECT is present the block is skipped and the
        // event is left unchanged.
        if ((EnchantmentHelper.func_77506_a(ModEnchantments.LEVITATE_ENCHANTMENT.get(), itemstack) > 0)
                && !playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())){

            // Volume is 0.5. Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between
            // about 0.33 and 0.5.
            playerIn.field_70170_p.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_205210_ba, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));

            playerIn.func_195064_c(new EffectInstance(Effects.field_206827_D, 200, 0));
            // Shares the duration of 200 with the effect above, so the gate lasts as long as that
            // effect's instance.
            playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 200, 0));

        }
    }

}
