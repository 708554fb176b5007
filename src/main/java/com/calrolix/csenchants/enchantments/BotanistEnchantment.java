/*
 * A boots enchantment that runs the bonemeal logic on the block under a player each tick. The
 * static floristEffect handler receives every player tick event, with no phase filter, and reads
 * the feet slot. When func_201670_d is false, the boots carry this enchantment and func_70051_ag
 * is true, it calls grow on the position from func_177977_b. grow first offers that position to
 * Forge's bonemeal event and stops on a nonzero result. Otherwise an IGrowable block must pass
 * both of its checks before it is grown on a ServerWorld.
 */
package com.calrolix.csenchants.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.enchantment.DepthStriderEnchantment;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.enchantment.FrostWalkerEnchantment;
import net.minecraft.enchantment.SoulSpeedEnchantment;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "csenchants")
public class BotanistEnchantment extends Enchantment {

    public BotanistEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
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
    	// Mixes & and &&; with plain booleans they give the same result, though & evaluates every
    	// instanceof. A match on any single listed class blocks the combination.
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
    	// Any armor piece qualifies here, although the tick handler reads only the feet slot.
    	boolean canApply = stack.func_77973_b() instanceof ArmorItem;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }
    
    @SubscribeEvent
	public static void floristEffect(TickEvent.PlayerTickEvent event) {
		
    	PlayerEntity player = event.player;
		World world = player.field_70170_p;
		ItemStack stack = player.func_184582_a(EquipmentSlotType.FEET);
		
		// The level only has to be above zero and is not used further. The three tests run left to
		// right, so the enchantment lookup is skipped when func_201670_d is true.
		if (!world.func_201670_d() && EnchantmentHelper.func_77506_a(ModEnchantments.BOTANIST_ENCHANTMENT.get(), stack) > 0 && player.func_70051_ag()) {
	
			// The boots stack is passed on as the item that Forge's bonemeal event receives.
			BotanistEnchantment.grow(stack, world, player.func_233580_cy_().func_177977_b(), player);
		}
    		
	}
    
    public static void grow(ItemStack stack, World worldIn, BlockPos pos, PlayerEntity player) {
        BlockState blockstate = worldIn.func_180495_p(pos);
        
        // Forge returns nonzero when a listener cancelled the event or marked it handled; in
        // either case the block is left alone.
        int hook = ForgeEventFactory.onApplyBonemeal(player, worldIn, pos, blockstate, stack);
        if(hook != 0) 
        	return;

        if (blockstate.func_177230_c() instanceof IGrowable) {
           IGrowable igrowable = (IGrowable)blockstate.func_177230_c();
           
           // Both IGrowable checks must pass. Only a ServerWorld can receive the final call, so on
           // any other world nothing grows even when the checks succeed.
           if (igrowable.func_176473_a(worldIn, pos, blockstate, worldIn.field_72995_K)) {
              if (worldIn instanceof ServerWorld) {
            	  if (igrowable.func_180670_a(worldIn, worldIn.field_73012_v, pos, blockstate)) {
                     igrowable.func_225535_a_((ServerWorld)worldIn, worldIn.field_73012_v, pos, blockstate);
                  }
              }
           }
        }
    }
    
}
