/*
 * An enchantment for items that EnchantHelper.SWORD_AXE accepts, which records a return point on
 * right-click and later moves the player back to it. onRightClick stores the player's coordinates
 * and a yoyoSet flag in the held stack's tag, then applies DISPLACED_EFFECT and
 * Effects.field_76424_c for 1200. tick watches the held stack; once DISPLACED_EFFECT is gone, it
 * teleports the player to the stored point and clears the flag. The stack tag is the only state
 * the two handlers share.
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

@Mod.EventBusSubscriber(modid = "csenchants")
public class YoYoEnchantment extends Enchantment {
    public YoYoEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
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
        // EnchantHelper.RIGHT_CLICK decides which enchantments this can combine with; there is no
        // list of types here.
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
        ItemStack heldStack = playerIn.func_184614_ca();
        Random random = new Random();

        // Requiring DISPLACED_EFFECT to be absent stops a second right-click from moving the
        // stored point while a return is pending.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.YOYO_ENCHANTMENT.get(), heldStack) > 0 && !playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
            CompoundNBT nbt = heldStack.func_196082_o();
            nbt.func_74780_a("yoyoX", playerIn.func_226277_ct_());
            nbt.func_74780_a("yoyoY", playerIn.func_226278_cu_());
            nbt.func_74780_a("yoyoZ", playerIn.func_226281_cx_());
            // This flag is what arms tick; the three stored doubles alone do nothing.
            nbt.func_74757_a("yoyoSet", true); // Sets position
            worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_190021_aL, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
            // Amplifier 3 for 1200, the same span as DISPLACED_EFFECT, so both end together unless
            // one is removed.
            playerIn.func_195064_c(new EffectInstance(Effects.field_76424_c, 1200, 3));
            playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 1200, 0));
        }
    }


    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        World world = player.field_70170_p;
        // Only the stack func_184614_ca returns is checked, so an armed stack returns nothing
        // until it is that stack again.
        ItemStack stack = player.func_184614_ca();
        Random random = new Random();

        if (!world.func_201670_d() && EnchantmentHelper.func_77506_a(ModEnchantments.YOYO_ENCHANTMENT.get(), stack) > 0) {
            CompoundNBT nbt = stack.func_196082_o();
            // tick needs both the key to be present and its value to be true, so a stack that was
            // never right-clicked, or has already returned, is skipped.
            if (nbt.func_74764_b("yoyoSet")) {
                if (nbt.func_74767_n("yoyoSet")) {
                    // field_70143_R is reset on every tick while armed, not only at the teleport.
                    player.field_70143_R = 0.0F;
                    if (!player.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
                        double posX = nbt.func_74769_h("yoyoX");
                        double posY = nbt.func_74769_h("yoyoY");
                        double posZ = nbt.func_74769_h("yoyoZ");
                        player.func_70634_a(posX, posY, posZ);
                        world.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 1.0F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
                        // The flag is cleared after the teleport, so the return happens once per
                        // right-click.
                        nbt.func_74757_a("yoyoSet", false);
                    }
                }
            }
        }
    }

}
