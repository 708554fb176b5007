/*
 * A weapon enchantment that, on a player's hit, may summon a helper entity at the player's
 * position. A per-instance roll decides whether it fires, and a second roll picks the healing or
 * the attacking entity type. The summon methods build the entity, place it with the player's
 * position and angles, set the player as owner, and then hand it to func_217376_c.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.entities.SummonerAttackEntity;
import com.calrolix.coldenchants2.entities.SummonerHealEntity;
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
public class SummonerEnchantment extends Enchantment {
	
	/**
	 * Both the trigger roll and the choice roll draw from this one generator.
	 */
	private Random rand = new Random();

	public SummonerEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		// Level 1 gives 15 and level 3 gives 33.
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	public int func_77325_b() {
		return 3;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// Its own type is on the list, so two instances of this enchantment are refused as a pair.
		boolean canApply = !(ench instanceof GoldenBiteEnchantment) &&
				!(ench instanceof HealingEnchantment) &&
				!(ench instanceof LifestealingEnchantment) &&
				!(ench instanceof NourishEnchantment) &&
				!(ench instanceof RadianceEnchantment) &&
				!(ench instanceof SummonerEnchantment);
		return super.func_77326_a(ench) && canApply;
	}
	
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		boolean canApply = EnchantHelper.WEAPONS(stack);
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}
	
    @Override
    public void func_151368_a(LivingEntity user, Entity target, int level) {
    	if(user instanceof PlayerEntity)
    	if(rand.nextInt(10) - level < 0) {
    		// The roll passes level in 10 times, so 1, 2 or 3 in 10. One trigger in 5 summons the
    		// healer and the rest the attacker, about 2 and 8 in 100 per call at level 1.
    		if(rand.nextInt(5) == 0) {
    			summonHeal((PlayerEntity) user);
    		} else {
    			summonAttack((PlayerEntity) user);
    		}
    	}
    	
    	super.func_151368_a(user, target, level);
    }
    
    /**
     * Does nothing when func_201670_d reports true for the player's world. Otherwise the healer
     * takes the player's position, yaw and pitch. The owner is set before the entity is passed to
     * func_217376_c.
     */
    protected void summonHeal(PlayerEntity playerIn) {
        World worldIn = playerIn.field_70170_p;
        if (!worldIn.func_201670_d()) {
            SummonerHealEntity healer = new SummonerHealEntity(ModEntityTypes.SUMMONER_HEAL_ENTITY.get(), worldIn);
            healer.func_174828_a(playerIn.func_233580_cy_(), playerIn.field_70177_z, playerIn.field_70125_A);
            healer.setOwner(playerIn);
            worldIn.func_217376_c(healer);
        }
    }
    
    /**
     * Mirrors summonHeal with the attacking entity type, under the same world check and the same
     * order of steps.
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
}
