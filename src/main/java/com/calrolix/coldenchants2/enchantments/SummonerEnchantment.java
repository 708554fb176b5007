/*
 * When a player damages something with a weapon carrying this enchantment, there is a level-based
 * chance of summoning a helper entity. The damage hook chooses between summonHeal and
 * summonAttack. Each of them builds its entity, places it at the player's block position with the
 * player's facing, sets the player as owner and adds it to the world, on the server side only.
 * Availability is gated by ConfigChecker.SUMMONER_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.entities.SummonerAttackEntity;
import com.calrolix.coldenchants2.entities.SummonerHealEntity;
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
public class SummonerEnchantment extends Enchantment {

    /**
     * One Random per enchantment instance, used for both the trigger roll and the
     * healer-or-attacker roll.
     */
    private final Random rand;

    public SummonerEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
        this.rand = new Random();
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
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
        // The list includes this class itself, so one Summoner enchantment cannot be combined with
        // another.
        boolean canApply = !(ench instanceof GoldenBiteEnchantment || ench instanceof HealingEnchantment || ench instanceof LifestealingEnchantment || ench instanceof NourishEnchantment || ench instanceof RadianceEnchantment || ench instanceof SummonerEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        boolean canApply = EnchantHelper.WEAPONS(stack);
        return super.canApplyAtEnchantingTable(stack) && canApply && ConfigChecker.SUMMONER_ENABLED;
    }

    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
        if (user instanceof PlayerEntity) {
            // Fires only when a 0–9 roll is below the level: 1, 2 or 3 in 10 at levels 1 to 3.
            if ((rand.nextInt(10) - level) < 0) {
                // One in five summons is a healer, the rest are attackers
                if (rand.nextInt(5) == 0) {
                    summonHeal((PlayerEntity) user);
                } else {
                    summonAttack((PlayerEntity) user);
                }
            }
        }
        // The inherited hook runs whether or not a summon happened.
        super.func_151368_a(user, target, level);
    }

    /**
     * Does nothing on the client side, so the healer is created once, by the server.
     */
    protected void summonHeal(PlayerEntity playerIn) {
        World worldIn = playerIn.field_70170_p;
        if (!worldIn.func_201670_d()) {
            SummonerHealEntity healer = new SummonerHealEntity(ModEntityTypes.SUMMONER_HEAL_ENTITY.get(), worldIn);
            // Places the entity at the player's block position and copies the player's yaw and
            // pitch.
            healer.func_174828_a(playerIn.func_233580_cy_(), playerIn.field_70177_z, playerIn.field_70125_A);
            // The owner is set before the entity is added to the world.
            healer.setOwner(playerIn);
            worldIn.func_217376_c(healer);
        }
    }

    /**
     * Works the same way as summonHeal but builds the attacking entity type.
     */
    protected void summonAttack(PlayerEntity playerIn) {
        World worldIn = playerIn.field_70170_p;
        if (!worldIn.func_201670_d()) {
            SummonerAttackEntity attacker = new SummonerAttackEntity(ModEntityTypes.SUMMONER_ATTACK_ENTITY.get(), worldIn);
            attacker.func_174828_a(playerIn.func_233580_cy_(), playerIn.field_70177_z, playerIn.field_70125_A);
            attacker.setOwner(playerIn);
            worldIn.func_217376_c(attacker);
        }
    }

    @Override
    public boolean func_185261_e() {
        // The config flag is ANDed in, so disabling Summoner in config turns this property off.
        return super.func_185261_e() && ConfigChecker.SUMMONER_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.SUMMONER_ENABLED;
    }
}
