/*
 * Defines a three-level weapon enchantment that, on each hit, drops extra items at the target when
 * it is a cow, sheep, pig or hoglin, or rabbit, each group mapped to one Items constant. The count
 * is 1 plus a random value below the level, drawn from a per-instance Random.
 * ConfigChecker.BUTCHERING_ENABLED gates table use and both availability hooks.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid= "coldenchants2")
public class ButcherEnchantment extends Enchantment {

    /**
     * Held per enchantment instance and used only by func_151368_a to size drops.
     */
    private final Random rand = new Random();

    public ButcherEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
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
        // Three levels, so func_77321_a gives 15, 24 and 33 for levels 1 to 3.
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench){
        boolean canApply = !(ench instanceof ButcherEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack){
        boolean canApply = EnchantHelper.WEAPONS(stack) && ConfigChecker.BUTCHERING_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level){

        // Each type check is separate rather than else-if, so a target matching several would drop
        // several stacks; rand.nextInt(level) needs a level of at least 1, and at level 3 it
        // yields 0 to 2, giving 1 to 3 items.
        if (target instanceof CowEntity) {
            target.func_199701_a_(new ItemStack(Items.field_151082_bd, 1 + rand.nextInt(level)));
        }

        if (target instanceof SheepEntity) {
            target.func_199701_a_(new ItemStack(Items.field_179561_bm, 1 + rand.nextInt(level)));
        }

        // Pigs and hoglins share the same drop.
        if (target instanceof PigEntity || target instanceof HoglinEntity) {
            target.func_199701_a_(new ItemStack(Items.field_151147_al, 1 + rand.nextInt(level)));
        }

        if (target instanceof RabbitEntity) {
            target.func_199701_a_(new ItemStack(Items.field_179558_bo, 1 + rand.nextInt(level)));
        }

        super.func_151368_a(user, target, level);
    }

    @Override
    public boolean func_185261_e(){
        return super.func_185261_e() && ConfigChecker.BUTCHERING_ENABLED;
    }

    @Override
    public boolean func_230309_h_(){
        return super.func_230309_h_() && ConfigChecker.BUTCHERING_ENABLED;
    }

}
