/*
 * Strikes back at whatever hits a player wearing armor that carries this enchantment.
 * func_151367_b receives the wearer, the attacker and the level, and it rolls a chance that rises
 * with level. On success it calls func_233627_a_ on the attacker and damages it for half of the
 * wearer's func_233637_b_ attribute plus level. COUNTER_ENABLED gates table use and the two
 * availability checks, and the enchantment conflicts with itself and ThornsEnchantment.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.ThornsEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class CounterEnchantment extends Enchantment {

    /**
     * Held per instance and used only for the counter roll.
     */
    private final Random rand = new Random();

    public CounterEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    public int func_77321_a(int enchantmentLevel) {
        // Up to level 5 this gives 15, 24, 33, 42 and 51.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        // Adds 50 to super.func_77321_a rather than to the override above.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 5;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = !(ench instanceof CounterEnchantment) && !(ench instanceof ThornsEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = stack.func_77973_b() instanceof ArmorItem && ConfigChecker.COUNTER_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    public void func_151367_b(LivingEntity user, Entity attacker, int level) {
        // Checked against the attacker's world; the super call below runs whether or not this
        // passes.
        if (!attacker.field_70170_p.func_201670_d()) {
            if (attacker instanceof LivingEntity && user instanceof PlayerEntity) {
                // Uses the wearer's attribute, not the attacker's. Example: 4 at level 3 gives 7,
                // so 3.5 is dealt.
                float damage = (float) user.func_233637_b_(Attributes.field_233823_f_) + level;

                // Passes when nextInt(10) is at most level: 2 of the 10 values at level 1, 6 of 10
                // at level 5.
                if (rand.nextInt(10) - level <= 0) {
                    ((LivingEntity) attacker).func_233627_a_(0.4F, MathHelper.func_76126_a(user.field_70177_z * ((float) Math.PI / 180F)), -MathHelper.func_76134_b(user.field_70177_z * ((float) Math.PI / 180F)));
                    attacker.func_70097_a(DamageSource.func_76365_a((PlayerEntity) user), damage * 0.5F);
                }
            }
        }
        super.func_151367_b(user, attacker, level);
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.COUNTER_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.COUNTER_ENABLED;
    }
}
