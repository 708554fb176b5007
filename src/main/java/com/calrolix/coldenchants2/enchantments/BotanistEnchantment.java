/*
 * Defines an enchantment that, each player tick, makes a growth attempt like bonemeal on two
 * blocks when the player's feet item carries it, player.func_70051_ag() holds and
 * world.func_201670_d() is false. floristEffect is the static tick subscriber that decides when to
 * act; grow performs one attempt, first offering it to the Forge bonemeal event and then running
 * the IGrowable checks. It refuses itself, Bounding, Momentum, NetherRun, FrostWalker, SoulSpeed
 * and DepthStrider, and ConfigChecker.BOTANIST_ENABLED gates table use and both availability
 * hooks.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;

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

@Mod.EventBusSubscriber(modid= "coldenchants2")
public class BotanistEnchantment extends Enchantment {

    public BotanistEnchantment(Rarity rarity, EnchantmentType enchantmentType, EquipmentSlotType... slots) {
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
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench){
        boolean canApply = !(ench instanceof BoundingEnchantment)
                && !(ench instanceof BotanistEnchantment) && !(ench instanceof MomentumEnchantment) &&
                !(ench instanceof NetherRunEnchantment)&& !(ench instanceof FrostWalkerEnchantment) &&
                !(ench instanceof SoulSpeedEnchantment) && !(ench instanceof DepthStriderEnchantment);
        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack){
        // Any ArmorItem qualifies at the table, but floristEffect reads only the feet slot, so
        // only foot armor ever triggers it.
        boolean canApply = stack.func_77973_b() instanceof ArmorItem && ConfigChecker.BOTANIST_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @SubscribeEvent
    public static void floristEffect(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        World world = player.field_70170_p;
        ItemStack stack = player.func_184582_a(EquipmentSlotType.FEET);
        // The func_201670_d test comes first, so the lookup and growth run only when it is false;
        // a level of 0 means the feet stack lacks the enchantment.
        if (!world.func_201670_d() && EnchantmentHelper.func_77506_a(ModEnchantments.BOTANIST_ENCHANTMENT.get(), stack) > 0
            && player.func_70051_ag()) {

            // Two attempts per qualifying tick: the func_177977_b neighbor of the player's
            // position, then the position itself; each is independent, so one can grow while the
            // other does nothing.
            grow(stack, world, player.func_233580_cy_().func_177977_b(), player);
            grow(stack, world, player.func_233580_cy_(), player);
        }
    }

    public static void grow(ItemStack stack, World worldIn, BlockPos pos, PlayerEntity player) {
        BlockState blockstate = worldIn.func_180495_p(pos);
        // Any nonzero result from the Forge bonemeal event ends the attempt here; only 0 lets the
        // block's own growth logic run.
        int hook = ForgeEventFactory.onApplyBonemeal(player, worldIn, pos, blockstate, stack);
        if (hook != 0) return;
        if (blockstate.func_177230_c() instanceof IGrowable) {
            IGrowable igrowable = (IGrowable)blockstate.func_177230_c();
            // Three gates in order: func_176473_a, then a ServerWorld check, then func_180670_a
            // drawing on the world's field_73012_v random; func_225535_a_ runs only when all pass.
            if (igrowable.func_176473_a(worldIn, pos, blockstate,worldIn.field_72995_K)) {
                if (worldIn instanceof ServerWorld) {
                    if (igrowable.func_180670_a(worldIn, worldIn.field_73012_v, pos, blockstate)) {
                        igrowable.func_225535_a_((ServerWorld) worldIn, worldIn.field_73012_v, pos, blockstate);
                    }
                }
            }
        }
    }

    @Override
    public boolean func_185261_e(){
        return super.func_185261_e() && ConfigChecker.BOTANIST_ENABLED;
    }

    @Override
    public boolean func_230309_h_(){
        return super.func_230309_h_() && ConfigChecker.BOTANIST_ENABLED;
    }

}
