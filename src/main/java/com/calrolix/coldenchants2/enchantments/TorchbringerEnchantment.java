/*
 * Enchantment that, in its hook given a wielder, a target and a level, sets the wielder's own
 * block position to a fixed block state when that spot is dim and empty. The hook only acts when
 * the wielder's world reports func_201670_d as false. Cost figures grow linearly with level, and
 * only one level exists. The enchanting-table check, func_185261_e and func_230309_h_ are each
 * ANDed with ConfigChecker.TORCHBRINGER_ENABLED, so all three return false while that flag is off.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class TorchbringerEnchantment extends Enchantment {

    public TorchbringerEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... slots) {
        super(rarity, type, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 1 gives 15 and each further level adds 9, so level 3 would give 33; with a single
        // level, only 15 is reached.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        // Builds on the superclass's func_77321_a for the same level, not on the 15 + 9 formula
        // above, and adds 50.
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Rejects pairing with Enchantments.field_92091_k; every other pairing still has to pass
        // the superclass check.
        boolean canApply = (ench != Enchantments.field_92091_k);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        // All three must hold: superclass approval, EnchantHelper.WEAPONS accepting the stack, and
        // the config flag.
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.TORCHBRINGER_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // When func_201670_d reports true, nothing is placed, but the superclass call below still
        // runs.
        if (!user.field_70170_p.func_201670_d()) {
            World worldIn = user.field_70170_p;
             // Places only when block light at the wielder's position is 8 or less,
             // func_226660_f_ is false and the position holds air, so nothing else is replaced.
             if (worldIn.func_226658_a_(LightType.BLOCK, user.func_233580_cy_()) <= 8 && !worldIn.func_226660_f_(user.func_233580_cy_())
                     && worldIn.func_175623_d(user.func_233580_cy_())) {
                // Targets the same wielder position that the three checks above examined, so no
                // other block is touched.
                worldIn.func_175656_a(user.func_233580_cy_(), Blocks.field_150478_aa.func_176223_P());
             }
        }
        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e() {
        // False whenever the config flag is off; otherwise the superclass decides.
        return super.func_185261_e() && ConfigChecker.TORCHBRINGER_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.TORCHBRINGER_ENABLED;
    }
}
