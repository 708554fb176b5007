/*
 * Weapon enchantment with three levels that, when a player lands a hit, has a 1 in 12 chance to
 * summon as many SummonedWispEntity instances as the enchantment level. Each wisp is created
 * through ModEntityTypes.SUMMONED_WISP and placed at the player's position with the player's
 * rotation. It is given the player as owner and then added to the world, but only when the world
 * reports func_201670_d as false. Compatibility excludes another copy of itself and
 * SummonerEnchantment. Table, func_185261_e and func_230309_h_ availability depend on
 * ConfigChecker.WISPCALLER_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.entities.SummonedWispEntity;
import com.calrolix.coldenchants2.init.ModEntityTypes;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.calrolix.coldenchants2.util.EnchantHelper;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class WispCallerEnchantment extends Enchantment {
    /**
     * Used only for the summon roll.
     */
    private final Random rand = new Random();

    public WispCallerEnchantment(Rarity rarity, EnchantmentType type, EquipmentSlotType... slots) {
        super(rarity, type, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // 15 at level 1, 24 at level 2, 33 at level 3.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    @Override
    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Rejects SummonerEnchantment and any other WispCallerEnchantment.
        boolean canApply = !(ench instanceof WispCallerEnchantment) && !(ench instanceof SummonerEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.WISPCALLER_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // nextInt(12) is never negative, so only a roll of 0 passes, a 1 in 12 chance. Wielders
        // that are not a PlayerEntity never summon.
        if (user instanceof PlayerEntity && rand.nextInt(12) <= 0) {
            // Levels outside 1 to 3 match no branch and summon nothing, though the roll still
            // happened.
            if (level == 1){
                summonWisp((PlayerEntity) user);
            }
            if (level == 2){
                summonWisp((PlayerEntity) user);
                summonWisp((PlayerEntity) user);
            }
            if (level == 3){
                summonWisp((PlayerEntity) user);
                summonWisp((PlayerEntity) user);
                summonWisp((PlayerEntity) user);
            }
        }
        super.func_151368_a(user, target, level);
    }

    /**
     * Called once per wisp by the level branches above; each call builds a separate entity.
     */
    protected void summonWisp(PlayerEntity playerIn){
        World worldIn = playerIn.field_70170_p;
        // The roll above has no such guard, so a passing roll summons nothing when func_201670_d
        // is true.
        if (!worldIn.func_201670_d()) {
            SummonedWispEntity wisp = new SummonedWispEntity(ModEntityTypes.SUMMONED_WISP.get(), worldIn);
            wisp.func_174828_a(playerIn.func_233580_cy_(), playerIn.field_70177_z, playerIn.field_70125_A);
            // The owner is set before the wisp is added to the world, so it is already in place
            // when the wisp enters the world.
            wisp.setOwner(playerIn);
            worldIn.func_217376_c(wisp);
        }
    }

    @Override
    public boolean func_185261_e() {
        return super.func_185261_e() && ConfigChecker.WISPCALLER_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.WISPCALLER_ENABLED;
    }
}
