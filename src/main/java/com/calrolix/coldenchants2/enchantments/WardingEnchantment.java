/*
 * Armor enchantment that reacts when its wearer is hit. With a small chance, it pushes a living
 * attacker away along the wearer's facing and gives the wearer a timed effect. The per-instance
 * Random drives the roll, and the whole reaction is skipped when the attacker's world reports
 * func_201670_d as true. Compatibility excludes six enchantments, including FrostWalkerEnchantment
 * and SoulSpeedEnchantment. Table, func_185261_e and func_230309_h_ availability depend on
 * ConfigChecker.WARDING_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;

import java.util.Random;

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
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class WardingEnchantment extends Enchantment {
    /**
     * Used only for the per-hit reaction roll.
     */
    private final Random rand = new Random();

    public WardingEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... slots) {
        super(rarity, type, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // 15 at level 1, the only level this enchantment has.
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
        boolean canApply = (!(ench instanceof BoundingEnchantment)) &&
                (!(ench instanceof BotanistEnchantment)) &&
                (!(ench instanceof MomentumEnchantment)) &&
                (!(ench instanceof NetherRunEnchantment)) &&
                (!(ench instanceof FrostWalkerEnchantment)) &&
                (!(ench instanceof SoulSpeedEnchantment));
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Any ArmorItem qualifies at the table, whichever slot it belongs to.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.WARDING_ENABLED;
    }

    @Override
    public void func_151367_b(LivingEntity user, Entity attacker, int level) {
        // The guard reads the attacker's world, not the wearer's.
        if (!attacker.field_70170_p.func_201670_d()){
            // Non-living attackers get neither the push nor the effect on the wearer.
            if (attacker instanceof LivingEntity) {
                // nextInt(15) gives 0 to 14 and passes when it is at most the level: 2 in 15 at
                // level 1. The attacker is then pushed with strength 0.4, in a direction derived
                // from the wearer's field_70177_z multiplied by 0.017453292F to turn degrees into
                // radians.
                if ((rand.nextInt(15) - level) <= 0) {
                    ((LivingEntity) attacker).func_233627_a_(0.4F, MathHelper.func_76126_a(user.field_70177_z * 0.017453292F),
                            -MathHelper.func_76134_b(user.field_70177_z * 0.017453292F));
                    // Duration is 20 * (10 + 2 * level) ticks, 240 at level 1. Amplifier is half
                    // the level truncated: 0 at level 1, 1 at level 2.
                    user.func_195064_c(new EffectInstance(Effects.field_76444_x, 20 * (10 + level * 2), (int) (level * 0.5F)));
                }
            }
        }
        super.func_151367_b(user, attacker, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.WARDING_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.WARDING_ENABLED;
    }
}
