/*
 * Adds a one-level sword and axe enchantment that throws a projectile on right-click. A static
 * Forge event handler, registered by the class annotation, checks the main-hand stack for this
 * enchantment and the player for the displaced effect. If the enchantment is there and the effect
 * is not, it sets that effect, plays a sound and launches a ThrowEffect. Only the ThrowEffect's
 * settings and the item it shows set this launch apart.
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
public class FrostballEnchantment extends Enchantment {

    public FrostballEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Adds 50 to the inherited minimum, not to the 15-based formula above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Accepted only when both the base check and the helper agree.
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
        // A fresh Random per event, used only for the sound pitch.
        Random random = new Random();

        if (EnchantmentHelper.func_77506_a(ModEnchantments.FROSTBALL_ENCHANTMENT.get(), itemstack) > 0)
            if (!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
                // This 20-tick effect is the cooldown: the check above stays false until it ends.
                playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187557_bK, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
                // Differs from the fireball launch only in these constructor arguments and in the
                // item set on the next line.
                ThrowEffect thrownentity = new ThrowEffect(worldIn, playerIn, itemstack, 4.0f, true, 8, false, 0, false, false, false, 2.0f);
                thrownentity.func_213884_b(Items.field_151126_ay.func_190903_i());
                // Speed 1.5 and spread 1.0 along the player's pitch and yaw; the projectile is not
                // in the world until the next line spawns it.
                thrownentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
                worldIn.func_217376_c(thrownentity);
            }
    }
}
