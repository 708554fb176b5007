/*
 * Gives armor a single-level enchantment that, through the hit callback, applies
 * Effects.field_76424_c at amplifier 1 to the user for 60 ticks per level. Unlike the other hit
 * callbacks in these files, this one has no chance roll and no type check on the user, so every
 * call applies the effect. The enchantment excludes itself, three other classes of this mod and
 * three vanilla enchantment classes. The table check and the two other overridden checks need
 * MOMENTUM_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;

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

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class MomentumEnchantment extends Enchantment {

    public MomentumEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // 15 at level 1, which is the only level offered.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Superclass func_77321_a plus 50, not the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Same exclusions as the Juggernaut list, with DepthStriderEnchantment added and this
        // class itself included.
        boolean canApply = !(ench instanceof BoundingEnchantment) && !(ench instanceof BotanistEnchantment) && !(ench instanceof MomentumEnchantment) && !(ench instanceof NetherRunEnchantment) && !(ench instanceof FrostWalkerEnchantment) && !(ench instanceof SoulSpeedEnchantment) && !(ench instanceof DepthStriderEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Any armor piece passes the item test, together with the config flag.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.MOMENTUM_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // The duration is 20 * (level * 3) ticks, so 60 ticks at level 1.
        user.func_195064_c(new EffectInstance(Effects.field_76424_c, 20 * (level * 3), 1));
        // Called after the effect is added, on every call.
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        // Returns false whenever MOMENTUM_ENABLED is off and otherwise passes through the
        // superclass answer.
        return super.func_185261_e() && ConfigChecker.MOMENTUM_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.MOMENTUM_ENABLED;
    }

}
