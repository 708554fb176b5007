/*
 * An enchantment for items that EnchantHelper.WEAPONS accepts which, when the user is a player,
 * may summon SummonedWispEntity instances owned by that player, one per level. Each func_151368_a
 * call rolls once on the rand field. On success it calls summonWisp once per level, and summonWisp
 * spawns only when the world's func_201670_d() is false.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.entities.SummonedWispEntity;
import com.calrolix.coldenchants2.init.ModEntityTypes;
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

@Mod.EventBusSubscriber(modid = "csenchants")
public class WispCallerEnchantment extends Enchantment {
    private Random rand = new Random();

    public WispCallerEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        // Level 3 gives 15 + 2 * 9 = 33.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        // The level branches in func_151368_a cover 1 to 3, matching this value; any other level
        // summons nothing.
        return 3;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        boolean canApply = !(ench instanceof WispCallerEnchantment) && !(ench instanceof SummonerEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);

        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        // nextInt(12) returns 0 to 11, so the test passes only on 0, about 1 hit in 12. Users that
        // are not players never summon.
        if(user instanceof PlayerEntity && rand.nextInt(12) <= 0){
            if (level == 1) {
                summonWisp((PlayerEntity) user);
            }
            if (level == 2) {
                summonWisp((PlayerEntity) user);
                summonWisp((PlayerEntity) user);
            }
            if (level == 3) {
                summonWisp((PlayerEntity) user);
                summonWisp((PlayerEntity) user);
                summonWisp((PlayerEntity) user);
            }
        }
        super.func_151368_a(user,target,level);
    }


    protected void summonWisp(PlayerEntity playerIn) {
        World worldIn = playerIn.field_70170_p;
        if (!worldIn.func_201670_d()) {
            SummonedWispEntity wisp = new SummonedWispEntity(ModEntityTypes.SUMMONED_WISP.get(), worldIn);
            // Every wisp from one hit starts at the same player position and facing.
            wisp.func_174828_a(playerIn.func_233580_cy_(), playerIn.field_70177_z, playerIn.field_70125_A);
            // The owner is set before the entity enters the world through func_217376_c.
            wisp.setOwner(playerIn);
            worldIn.func_217376_c(wisp);
        }
    }

}
