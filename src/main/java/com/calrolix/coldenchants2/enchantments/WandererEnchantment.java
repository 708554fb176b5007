/*
 * Compass enchantment that acts on right-click through a static handler on the Forge event bus,
 * which checks the stack returned by func_184614_ca. While func_213453_ef is true, it sends the
 * player home through TeleportHelper.returnHome; otherwise it tries
 * TeleportHelper.attemptRandomTeleport. A 20-tick DISPLACED_EFFECT is applied before either
 * teleport and blocks both branches until it expires, so it works as a cooldown. Compatibility is
 * delegated to EnchantHelper.RIGHT_CLICK. Table, func_185261_e and func_230309_h_ availability
 * depend on ConfigChecker.WANDERER_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;
import com.calrolix.coldenchants2.util.TeleportHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.CompassItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class WandererEnchantment extends Enchantment {

    public WandererEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... slots) {
        super(rarity, type, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // 15 at level 1; with one level, no higher value is reached.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Pairing is allowed only when EnchantHelper.RIGHT_CLICK and the superclass rule both
        // agree.
        boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Only CompassItem stacks qualify at the table.
        boolean canApply = stack.func_77973_b() instanceof CompassItem;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.WANDERER_ENABLED;
    }

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event){
        PlayerEntity playerIn = event.getPlayer();
        ItemStack itemstack = playerIn.func_184614_ca();
        // Any level above zero activates the handler; a stack without the enchantment makes the
        // whole handler a no-op.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.WANDERER_ENCHANTMENT.get(), itemstack) > 0){
            // The effect is granted before teleporting, so another right-click within 20 ticks
            // finds it and skips both branches.
            if (playerIn.func_213453_ef() && !playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())){
                playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
                TeleportHelper.returnHome(playerIn);
            }
            // Takes the opposite value of func_213453_ef from the branch above, so the two
            // describe separate cases.
            if (!playerIn.func_213453_ef() && !playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())){
                playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
                TeleportHelper.attemptRandomTeleport(playerIn, 5000);
            }
            // Runs whenever the enchantment is present, including when the cooldown blocked both
            // teleports.
            TeleportHelper.portalEffect(playerIn.field_70170_p, playerIn);
        }
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.WANDERER_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.WANDERER_ENABLED;
    }
}
