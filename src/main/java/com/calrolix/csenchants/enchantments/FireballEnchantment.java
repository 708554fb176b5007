/*
 * Adds a one-level sword and axe enchantment that launches a projectile when its holder
 * right-clicks. The class annotation registers the static onRightClick handler on the Forge event
 * bus, so the handler sees every right-click-item event and filters them itself. It acts only when
 * the main-hand stack has this enchantment and the player has no displaced effect. It then applies
 * that effect as a cooldown, plays a sound and spawns a ThrowEffect.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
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

@Mod.EventBusSubscriber(modid = "csenchants")
public class FireballEnchantment extends Enchantment {

    public FireballEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Climbs 9 per level from 15, so level 1 gives 15.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Adds 50 to the inherited minimum rather than to the override above, so changing one
        // formula leaves the other unchanged.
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
        boolean canApply = EnchantHelper.SWORD_AXE(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        PlayerEntity playerIn = event.getPlayer();
        World worldIn = event.getWorld();
        ItemStack itemstack = playerIn.func_184614_ca();
        Random random = new Random();

        if (EnchantmentHelper.func_77506_a(ModEnchantments.FIREBALL_ENCHANTMENT.get(), itemstack) > 0)
            if (!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
                // For the next 20 ticks the check above fails, which limits firing to once per
                // second.
                playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
                // Pitch is 0.4 over a value in [0.8, 1.2), so it falls between about 0.33 and 0.5;
                // a random draw of 0.5 gives 0.4.
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187557_bK, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
                ThrowEffect thrownentity = new ThrowEffect(worldIn, playerIn, itemstack, 1, false, 0, true, 8, false, false, false, 2.0f);
                thrownentity.func_213884_b(Items.field_151065_br.func_190903_i());
                // Aims along the player's pitch and yaw at speed 1.5 with spread 1.0.
                thrownentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
                worldIn.func_217376_c(thrownentity);
            }
    }
}
