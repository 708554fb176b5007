/*
 * An enchantment for items that EnchantHelper.WEAPONS accepts, which on each func_151368_a call
 * pushes a living target with a strength that grows with level. It then keeps the base behaviour
 * by calling super after its own step.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.util.EnchantHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class WeightedEnchantment extends Enchantment {

    public WeightedEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 5, the value func_77325_b returns, gives 15 + 4 * 9 = 51.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 5;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = !(ench instanceof WeightedEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // Level 1 gives 0.4 + 0.2 = 0.6, and level 5 gives 2.2.
        float knock = level * 0.4F + 0.2F;
        // Targets that are not living get no push, but super still runs. The direction comes from
        // the user's field_70177_z multiplied by 0.017453292F, and the func_76134_b term is
        // negated.
        if (target instanceof LivingEntity) {
            ((LivingEntity) target).func_233627_a_(knock, MathHelper.func_76126_a(user.field_70177_z * 0.017453292F), -MathHelper.func_76134_b(user.field_70177_z * 0.017453292F));
        }
        super.func_151368_a(user,target,level);
    }

}
