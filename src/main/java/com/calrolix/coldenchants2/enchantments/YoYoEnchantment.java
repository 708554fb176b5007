/*
 * Implements a recall enchantment: right-clicking while holding an enchanted item records where
 * the player stands, and once the displaced effect wears off the player is teleported back there.
 * The held stack's NBT tag carries the state between the two event handlers: yoyoX, yoyoY and
 * yoyoZ hold the spot and yoyoSet is the pending flag, so the position travels with the item
 * rather than the player. onRightClick must run first to arm the flag. tick acts only while that
 * armed item is held, and it disarms the flag after one teleport.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class YoYoEnchantment extends Enchantment {
    public YoYoEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // The value is 15 at level 1, plus 9 for each further level.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // This uses the base class's value rather than the override above, plus 50.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Compatibility is decided by EnchantHelper.RIGHT_CLICK, and the base check must also
        // agree.
        boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.SWORD_AXE(stack);
        // Requires the base check, EnchantHelper.SWORD_AXE and the YOYO_ENABLED flag together.
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.YOYO_ENABLED;
    }

    // Stores the player's current position on the item and starts the displaced timer
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        PlayerEntity playerIn = event.getPlayer();
        World worldIn = event.getWorld();
        ItemStack itemstack = playerIn.func_184614_ca();
        Random random = new Random();
        // Only the stack returned by func_184614_ca is examined; any level above zero arms it.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.YOYO_ENCHANTMENT.get(), itemstack) > 0) {
            // While the displaced effect is active the stored spot is not overwritten, so further
            // right-clicks during that minute do nothing.
            if (!playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
                // The coordinates go into the same stack tag that tick reads back later, which
                // ties the return trip to this item.
                CompoundNBT nbt = itemstack.func_196082_o();
                nbt.func_74780_a("yoyoX", playerIn.func_226277_ct_());
                nbt.func_74780_a("yoyoY", playerIn.func_226278_cu_());
                nbt.func_74780_a("yoyoZ", playerIn.func_226281_cx_());
                nbt.func_74757_a("yoyoSet", true);
                // The pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about
                // 0.33 and 0.5.
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_190021_aL, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
                // Both effects last 60 * 20 = 1200 ticks, one minute at 20 ticks per second. The
                // first effect uses amplifier 3, and the end of the displaced effect is what
                // triggers the return.
                playerIn.func_195064_c(new EffectInstance(Effects.field_76424_c, 60 * 20, 3));
                playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 60 * 20, 0));
            }
        }
    }

    // Teleports the player back to the stored position once the displaced effect has ended
    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        World world = player.field_70170_p;
        ItemStack stack = player.func_184614_ca();
        Random random = new Random();
        // Runs only when func_201670_d is false, so the teleport and the flag reset happen on one
        // side only.
        if (!world.func_201670_d()) {
            if (EnchantmentHelper.func_77506_a(ModEnchantments.YOYO_ENCHANTMENT.get(), stack) > 0) {
                CompoundNBT nbt = stack.func_196082_o();
                // Both checks must pass: the key must exist on the tag and hold true. An armed
                // item that is not being held stays armed until it is held again.
                if (nbt.func_74764_b("yoyoSet") && nbt.func_74767_n("yoyoSet")) {
                    // field_70143_R is zeroed on every tick while a return is pending, before the
                    // effect check.
                    player.field_70143_R = 0;
                    if (!player.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
                        double posX = nbt.func_74769_h("yoyoX");
                        double posY = nbt.func_74769_h("yoyoY");
                        double posZ = nbt.func_74769_h("yoyoZ");
                        // Teleports to the stored coordinates. The sound below plays at the new
                        // position because the player's coordinates are read after the move.
                        player.func_70634_a(posX, posY, posZ);
                        world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 1.0F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
                        // Clearing the flag makes the return happen once; without it, every later
                        // tick would teleport the player again.
                        nbt.func_74757_a("yoyoSet", false);
                    }
                }
            }
        }
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.YOYO_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.YOYO_ENABLED;
    }
}
