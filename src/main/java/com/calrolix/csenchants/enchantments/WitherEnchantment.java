/*
 * An enchantment for items that EnchantHelper.WEAPONS accepts, which applies Effects.field_82731_v
 * to each living target on a func_151368_a call and then runs the base behaviour. It cannot be
 * combined with PoisonCloudEnchantment, VenomEnchantment or itself.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class WitherEnchantment extends Enchantment {

    public WitherEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // This adds 50 to the superclass result, not to the 15 + (level - 1) * 9 override, so the
        // two values are computed independently.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = !(ench instanceof PoisonCloudEnchantment) && !(ench instanceof VenomEnchantment) && !(ench instanceof WitherEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // The effect lasts 160 at amplifier 0 whatever the level, and func_77325_b fixes the level
        // at 1 anyway. Targets that are not living get nothing, but super still runs.
        if (target instanceof LivingEntity) {
            ((LivingEntity) target).func_195064_c(new EffectInstance(Effects.field_82731_v, 160, 0));
        }
        super.func_151368_a(user,target,level);
    }

}
