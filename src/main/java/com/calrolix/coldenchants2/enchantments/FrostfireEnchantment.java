/*
 * Works like FrostballEnchantment: a right-click with a stack carrying FROSTFIRE_ENCHANTMENT plays
 * a sound, applies a 20-tick DISPLACED_EFFECT and spawns a ThrowEffect projectile. Because both
 * handlers test the same DISPLACED_EFFECT, a throw from either enchantment blocks the other on
 * that player until the effect ends. The table check and the last two overrides require
 * ConfigChecker.FROSTFIRE_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;
import com.calrolix.coldenchants2.util.thrownentities.ThrowEffect;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="coldenchants2")
public class FrostfireEnchantment extends Enchantment {

    public FrostfireEnchantment(Rarity rarity, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarity, typeIn, slots);
    }

    /**
     * Returns the minimal value of enchantability needed on the enchantment level passed.
     */
    @Override
    public int func_77321_a(int enchantmentLevel) {
        // At level 1, the only level allowed, this gives 15.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    /**
     * Returns the maximum value of enchantability nedded on the enchantment level passed.
     */
    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    /**
     * Returns the maximum level that the enchantment can have.
     */
    public int func_77325_b() {
        return 1;
    }

    /**
     * Determines if the enchantment passed can be applied together with this enchantment.
     */
    @Override
    public boolean func_77326_a(Enchantment ench) {
        // RIGHT_CLICK decides which enchantments may share a stack with this one, alongside the
        // base rule.
        boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
        return super.func_77326_a(ench) && canApply;
    }

    /**
     * Return whether this enchantment is allowable to add to the given itemstack from the enchantment table
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.SWORD_AXE(stack) && ConfigChecker.FROSTFIRE_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        PlayerEntity playerIn = event.getPlayer();
        World worldIn = event.getWorld();
        ItemStack heldItem = playerIn.func_184614_ca();
        // A fresh Random per click, used only for the sound pitch.
        Random random = new Random();
        if (EnchantmentHelper.func_77506_a(ModEnchantments.FROSTFIRE_ENCHANTMENT.get(), heldItem) > 0) {
            // The has-effect check must come before the add below, or the cooldown would block its
            // own throw.
            if (!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
                playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
                        SoundEvents.field_187557_bK, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));

                // Compared with the Frostball call, only the seventh and eighth arguments change,
                // from false and 0 to true and 8.
                ThrowEffect projectile = new ThrowEffect(worldIn, playerIn, heldItem, 4.0F, true, 8,
                        true, 8, false, false, false, 2.0F);

                projectile.func_213884_b(Items.field_151065_br.func_190903_i());
                // Direction comes from the player's rotation fields as read at the moment of the
                // click.
                projectile.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
                worldIn.func_217376_c(projectile);
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        // With the config flag off this returns false no matter what the base class says.
        return super.func_185261_e() && ConfigChecker.FROSTFIRE_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.FROSTFIRE_ENABLED;
    }
}
