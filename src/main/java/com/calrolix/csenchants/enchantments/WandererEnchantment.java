/*
 * A compass enchantment. On each right-click event it checks the stack from func_184614_ca and, if
 * that stack carries the enchantment, teleports the player. While sneaking (func_213453_ef true)
 * the player goes home; otherwise TeleportHelper tries a random spot with 5000 as its argument.
 * The DISPLACED effect, applied for 20 before each teleport, blocks either branch while the player
 * has it.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEffects;
import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.EnchantHelper;
import com.calrolix.coldenchants2.util.TeleportHelper;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.CompassItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class WandererEnchantment extends Enchantment {

	public WandererEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
		super(rarityIn, typeIn, slots);
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return 15 + (enchantmentLevel - 1) * 9;
	}

	public int func_223551_b(int enchantmentLevel) {
		return super.func_77321_a(enchantmentLevel) + 50;
	}
	
	public int func_77325_b() {
		return 1;
	}
	
	@Override
	public boolean func_77326_a(Enchantment ench) {
		// Which enchantments may join this one is decided entirely by EnchantHelper.RIGHT_CLICK,
		// together with the superclass rule.
		boolean canApply = EnchantHelper.RIGHT_CLICK(ench);
		return super.func_77326_a(ench) && canApply;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		boolean canApply = stack.func_77973_b() instanceof CompassItem;
		return super.canApplyAtEnchantingTable(stack) && canApply;
	}
	
    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        PlayerEntity playerIn = event.getPlayer();
        // The stack comes from func_184614_ca, not from the event, so the check ignores which
        // stack the event was raised for.
        ItemStack itemstack = playerIn.func_184614_ca();
        
        if(EnchantmentHelper.func_77506_a(ModEnchantments.WANDERER_ENCHANTMENT.get(), itemstack) > 0) {
        	// The two branches test opposite values of func_213453_ef, so at most one runs per
        	// event. The effect is applied before each teleport call.
        	if(playerIn.func_213453_ef() && !playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
        		playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
        		TeleportHelper.returnHome(playerIn);
        	}
        	if(!playerIn.func_213453_ef() && !playerIn.func_70644_a(ModEffects.DISPLACED_EFFECT.get())) {
        		playerIn.func_195064_c(new EffectInstance(ModEffects.DISPLACED_EFFECT.get(), 20, 0));
        		TeleportHelper.attemptRandomTeleport(playerIn, 5000);
        	}
        	// Runs whenever the stack is enchanted, even when DISPLACED blocked both branches.
        	TeleportHelper.portalEffect(playerIn.field_70170_p, playerIn);
        }
    }
}
