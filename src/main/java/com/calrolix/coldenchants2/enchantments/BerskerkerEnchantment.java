/*
 * Defines a single-level enchantment whose func_151368_a hook, when the user is a player, strikes
 * the target again for a flat 6.0 damage credited to that player. Table use is limited to four
 * specific items, and ConfigChecker.BERSERKER_ENABLED gates the table check, func_185261_e and
 * func_230309_h_.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid= "coldenchants2")
public class BerskerkerEnchantment extends Enchantment {

    public BerskerkerEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Grows by 9 per level from 15, so level 1 gives 15; with func_77325_b returning 1, no
        // higher value is reached.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel){
        // Adds 50 to the inherited func_77321_a result, not to the 15-based value above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b(){
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench){
        // Only another BerskerkerEnchantment is refused here; other pairings are left to the base
        // check.
        boolean canApply = !(ench instanceof BerskerkerEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack){
        // Matches the stack's item by identity against four Items constants, so any other item
        // fails.
        boolean canApply = (stack.func_77973_b() == Items.field_151024_Q) ||
                stack.func_77973_b() == Items.field_151026_S || stack.func_77973_b() == Items.field_151027_R ||
                stack.func_77973_b() == Items.field_151021_T;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.BERSERKER_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level){
        // Non-player users add no damage but still reach the super call.
        if (user instanceof PlayerEntity){
            // Ends the hurt time left by the hit itself, so this damage counts.
            target.field_70172_ad = 0;
            target.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), 6.0f);
        }

        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e(){
        return super.func_185261_e() && ConfigChecker.BERSERKER_ENABLED;
    }

    @Override
    public boolean func_230309_h_(){
        return super.func_230309_h_() && ConfigChecker.BERSERKER_ENABLED;
    }

}
