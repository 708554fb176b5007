/*
 * Defines a single-level armor enchantment whose func_151368_a gives the user
 * Effects.field_76424_c at amplifier 1 for sixty ticks per level, then calls the superclass hook.
 * It refuses the same movement enchantments as JuggernautEnchantment, plus
 * DepthStriderEnchantment. At the enchanting table only ArmorItem stacks qualify.
 */
package com.calrolix.csenchants.enchantments;

import net.minecraft.enchantment.DepthStriderEnchantment;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class MomentumEnchantment extends Enchantment {

    public MomentumEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1, the only level, gives 15.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Superclass func_77321_a plus 50, not the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        // One level, so the effect always lasts 60 ticks.
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Same list as JuggernautEnchantment, with DepthStriderEnchantment added.
        boolean canApply = !(ench instanceof BoundingEnchantment) && !(ench instanceof BotanistEnchantment) && !(ench instanceof MomentumEnchantment) && !(ench instanceof NetherRunEnchantment) && !(ench instanceof FrostWalkerEnchantment) && !(ench instanceof SoulSpeedEnchantment) && !(ench instanceof DepthStriderEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Duration 20*(level*3) is 60 ticks at level 1. The effect is added on every call with no
        // check for an existing one.
        user.func_195064_c(new EffectInstance(Effects.field_76424_c,20*(level*3),1));
        super.func_151368_a(user, target, level);
    }
}
