/*
 * Defines an enchantment that, when a player whose feet item carries it jumps while func_70051_ag
 * holds, calls func_213293_j with the x and z of func_70040_Z and a fixed 1.0 for y. The static
 * jump subscriber does the work on the Forge jump event. It shares Botanist's exclusion list, and
 * ConfigChecker.BOUNDING_ENABLED gates table use and both availability hooks.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

import net.minecraft.enchantment.DepthStriderEnchantment;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid= "coldenchants2")
public class BoundingEnchantment extends Enchantment {

    public BoundingEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel){
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b(){
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench){
        // Same list as BotanistEnchantment's, including another Bounding instance.
        boolean canApply = !(ench instanceof BoundingEnchantment)
                && !(ench instanceof BotanistEnchantment) && !(ench instanceof MomentumEnchantment) &&
                !(ench instanceof NetherRunEnchantment) && !(ench instanceof FrostWalkerEnchantment) &&
                !(ench instanceof SoulSpeedEnchantment) && !(ench instanceof DepthStriderEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack){
        // Any ArmorItem passes here, but jump checks only the feet slot.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem && ConfigChecker.BOUNDING_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @SubscribeEvent
    public static void jump(LivingEvent.LivingJumpEvent event) {
        Entity player = event.getEntity();
        // Non-player entities fire the same event and fall through this check untouched.
        if (player instanceof PlayerEntity){
            ItemStack stack = ((PlayerEntity) player).func_184582_a(EquipmentSlotType.FEET);
            // No func_201670_d check is made here, unlike Botanist, so this runs on whichever side
            // fires the event.
            if (EnchantmentHelper.func_77506_a(ModEnchantments.BOUNDING_ENCHANTMENT.get(), stack) > 0 && player.func_70051_ag()) {
                // func_70040_Z is called twice; for a vector of (0.6, -0.8, 0.0) the call gets x
                // 0.6, y 1.0, z 0.0, so the vertical part of func_70040_Z never affects y.
                player.func_213293_j(player.func_70040_Z().func_82615_a(), 1.0f, player.func_70040_Z().func_82616_c());
            }
        }
    }

    @Override
    public boolean func_185261_e(){
        return super.func_185261_e() && ConfigChecker.BOUNDING_ENABLED;
    }

    @Override
    public boolean func_230309_h_(){
        return super.func_230309_h_() && ConfigChecker.BOUNDING_ENABLED;
    }

}
