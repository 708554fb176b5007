/*
 * A boots enchantment that changes a player's jump. The static jump handler sees every living
 * jump, ignores non-players and reads the feet slot. When the boots carry this enchantment and
 * func_70051_ag is true, it calls func_213293_j with the x and z of func_70040_Z and a fixed 1 in
 * between. At the table any armor item qualifies.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;

import net.minecraft.enchantment.DepthStriderEnchantment;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class BoundingEnchantment extends Enchantment {

    public BoundingEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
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
    	// The same exclusion list as BotanistEnchantment, so the two block each other from both
    	// sides.
    	boolean canApply = !(ench instanceof  BoundingEnchantment) 
    			& !(ench instanceof BotanistEnchantment)
    			& !(ench instanceof MomentumEnchantment)
    			& !(ench instanceof NetherRunEnchantment)
    			&& !(ench instanceof FrostWalkerEnchantment)
                && !(ench instanceof SoulSpeedEnchantment)
                && !(ench instanceof DepthStriderEnchantment);
        return super.func_77326_a(ench) && canApply;
    }
    
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
    	boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }
    
    @SubscribeEvent
	public static void jump(LivingEvent.LivingJumpEvent event) {
		
    	Entity player = event.getEntity();
		
		// The jump event fires for any living entity; this check makes the cast that reads the
		// feet slot valid.
		if (player instanceof PlayerEntity) {
			ItemStack stack = ((PlayerEntity) player).func_184582_a(EquipmentSlotType.FEET);
			if (EnchantmentHelper.func_77506_a(ModEnchantments.BOUNDING_ENCHANTMENT.get(), stack) > 0 && player.func_70051_ag()) {
				// Example: a look vector of (0.6, -0.2, 0.8) leads to the call (0.6, 1, 0.8). The
				// vector's middle part is dropped and always replaced by 1, and func_70040_Z is
				// called twice, once per component.
				player.func_213293_j(player.func_70040_Z().func_82615_a(), 1, player.func_70040_Z().func_82616_c());
			}
		}

	}
    
}
