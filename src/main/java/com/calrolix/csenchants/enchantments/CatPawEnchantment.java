/*
 * A boots enchantment that turns creepers away from the wearer. When a creeper picks a player as
 * its target and that player's feet stack carries this enchantment, the static handler clears the
 * creeper's target. The first time for each creeper it also adds an avoid-player goal at priority
 * 1. A static weak-keyed set remembers which creepers already got the goal. At the table any armor
 * item qualifies.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class CatPawEnchantment extends Enchantment {

    /**
     * Backed by a WeakHashMap, so an entry disappears once its creeper object is collected.
     * Because the set is static, every instance of the enchantment shares it.
     */
    private static final Set<CreeperEntity> FLEEING = Collections.newSetFromMap(new WeakHashMap<>());

    public CatPawEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
        super(rarity, enchantmentType, slots);
    }

    @Override
    public int func_77321_a(int enchantmentLevel) {
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
        return super.func_77321_a(enchantmentLevel) + 50;
    }

    @Override
    public int func_77325_b() {
        return 1;
    }
    
    public boolean func_77326_a(Enchantment ench) {
    	boolean canApply = !(ench instanceof  CatPawEnchantment);
        return super.func_77326_a(ench) && canApply;
    }
    
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
    	boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }
	
	@SubscribeEvent
	public static void catPawEffect(LivingSetAttackTargetEvent event) {
		
		Entity target = event.getTarget();
		Entity attacker = event.getEntity();
		
		// Both casts below depend on this check; other attacker and target pairs pass through
		// untouched.
		if (target instanceof PlayerEntity && attacker instanceof CreeperEntity) {
			PlayerEntity player = (PlayerEntity) target;
			CreeperEntity creeper = (CreeperEntity) attacker;
			ItemStack boots = player.func_184582_a(EquipmentSlotType.FEET);
			
			if (EnchantmentHelper.func_77506_a(ModEnchantments.CAT_PAW_ENCHANTMENT.get(), boots) > 0) {
				// Clearing the target raises a new target event whose target is null; it fails the
				// PlayerEntity check above, so the handler does not loop.
				creeper.func_70624_b(null);
				// Avoids players within 6 blocks, at speed 1.0 when far and 1.2 when near. It is
				// added once per creeper; later events only clear the target.
				if (FLEEING.add(creeper)) {
					// add returns false for a creeper already in the set, which keeps a second
					// goal from being stacked on it.
					creeper.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(creeper, PlayerEntity.class, 6.0F, 1.0D, 1.2D));
				}
			}
		}
		
	}

}
