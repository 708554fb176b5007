/*
 * Fells a connected group of logs in one break. When a player whose main-hand stack carries this
 * enchantment breaks a block tagged BlockTags.field_200031_h, chop runs findTree to collect
 * matching neighbours into treeMap under that player. doChop then removes those blocks, damages
 * the held stack once per block and drops them as one ItemEntity. The player's treeMap entry is
 * the state these static methods share, and it is removed at the end of every chop that searched,
 * whether or not felling happened. The instance methods limit the enchantment to axes and to
 * ConfigChecker.CHOPPER_ENABLED.
 */
package com.calrolix.coldenchants2.enchantments;

import com.calrolix.coldenchants2.init.ModEnchantments;
import com.calrolix.coldenchants2.util.ConfigChecker;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "coldenchants2")
public class ChopperEnchantment extends Enchantment {

    public ChopperEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType... slots) {
        super(rarityIn, typeIn, slots);
    }

    public int func_77321_a(int enchantmentLevel) {
        // Grows by 9 per level from 15: level 1 gives 15, level 2 gives 24.
        return 15 + (enchantmentLevel - 1) * 9;
    }

    public int func_223551_b(int enchantmentLevel) {
    // Adds 50 to super.func_77321_a, the base class version rather than the override above, so it
    // does not build on the 15 + 9-per-level value.
    return super.func_77321_a(enchantmentLevel) + 50;
    }

    public int func_77325_b() {
        return 1;
    }

    @Override
    public boolean func_77326_a(Enchantment ench) {
        // Only another ChopperEnchantment is rejected here; every other rule comes from the super
        // call.
        boolean canApply = !(ench instanceof ChopperEnchantment);

        return super.func_77326_a(ench) && canApply;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Needs an AxeItem and the config flag, and the super check must pass as well.
        boolean canApply = stack.func_77973_b() instanceof AxeItem && ConfigChecker.CHOPPER_ENABLED;
        return super.canApplyAtEnchantingTable(stack) && canApply;
    }

    @Override
    public boolean func_185261_e() {
        // Turning CHOPPER_ENABLED off makes this false whatever the base class returns;
        // func_230309_h_ below is gated the same way.
        return super.func_185261_e() && ConfigChecker.CHOPPER_ENABLED;
    }

    @Override
    public boolean func_230309_h_() {
        return super.func_230309_h_() && ConfigChecker.CHOPPER_ENABLED;
    }

    // Log positions of the tree currently being felled, per player
    private static final HashMultimap<PlayerEntity, BlockPos> treeMap = HashMultimap.create();

    @SubscribeEvent
    public static void chop(BlockEvent.BreakEvent event) {
        PlayerEntity player = event.getPlayer();
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        // Only the main-hand stack is checked, and a level of 0 leaves the break alone.
        if (EnchantmentHelper.func_77506_a(ModEnchantments.CHOPPER_ENCHANTMENT.get(), stack) > 0) {
            BlockState state = event.getState();
            Block block = state.func_177230_c();
            // Blocks outside the tag return before any map entry is made, so there is nothing to
            // clean up.
            if (!block.func_203417_a(BlockTags.field_200031_h)) return;

            World world = (World) event.getWorld();
            BlockPos pos = event.getPos();
            // findTree also adds pos itself, since its offsets include 0,0,0 and the block matches
            // its own state.
            findTree(player, world, pos, state);

            // With 512 or more blocks, or with func_213453_ef() true, the break goes ahead
            // normally; the entry must still be dropped so the next break starts empty.
            if (treeMap.get(player).size() < 512 && !player.func_213453_ef()) {
                doChop(player, world, pos);
                // Cancelling stops the usual break at pos; doChop has already replaced that block
                // and counted it in the dropped stack.
                event.setCanceled(true);
            } else {
                treeMap.asMap().remove(player);
            }
        }
    }

    public static void doChop(PlayerEntity player, World world, BlockPos pos) {

        int logsBreak = 0;
        // Read before the loop because pos is in the set and gets replaced during it; reading it
        // afterwards would give the replacement block.
        Block block = world.func_180495_p(pos).func_177230_c();
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        // Example: a 5-log trunk and an axe with enough durability give 5 passes, 5 points of
        // damage and one dropped stack of 5.
        for (BlockPos point : ImmutableSet.copyOf(treeMap.get(player))) {
            // Stops once the axe has broken; logs not yet reached stay in place and are not
            // counted.
            if (stack.func_190926_b()) break;
            logsBreak++;
            world.func_175656_a(point, Blocks.field_150350_a.func_176223_P());
            // One point per log; the lambda runs when the stack breaks, and the next loop check
            // then finds it empty.
            stack.func_222118_a(1, player, onBroken -> onBroken.func_213334_d(player.func_184600_cs()));
        }

        // All broken logs drop as a single stack at the broken block
        ItemEntity item = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(block, logsBreak));
        world.func_217376_c(item);
        treeMap.asMap().remove(player);
    }

    // Flood fill over neighbouring blocks of the same type, skipping leaves
    private static void findTree(PlayerEntity player, World world, BlockPos mine, BlockState state) {
        // Visits the 3x3x3 cube around mine, mine included, and recurses into each new match, so
        // the set grows depth first and the recursion can go about as deep as the 512 cap.
        for (int offsetX = -1; offsetX <= 1; offsetX++) {
            for (int offsetZ = -1; offsetZ <= 1; offsetZ++) {
                for (int offsetY = -1; offsetY <= 1; offsetY++) {
                    BlockPos newPoint = mine.func_177982_a(offsetX, offsetY, offsetZ);
                    // This membership check ends the recursion; without it two neighbours would
                    // keep visiting each other. Past 512 blocks the break is a normal one anyway,
                    // so the search stops there rather than recurse through the whole structure.
                    if (!treeMap.containsEntry(player, newPoint) && treeMap.get(player).size() < 512) {
                        BlockState newBlockState = world.func_180495_p(newPoint);
                        boolean isLeaves = newBlockState.func_185904_a() == Material.field_151584_j;
                        // Compares blocks rather than full states, so blocks whose state
                        // properties differ still match.
                        if (newBlockState.func_177230_c() == state.func_177230_c() && !isLeaves) {
                            treeMap.put(player, newPoint);
                            findTree(player, world, newPoint, state);
                        }
                    }
                }
            }
        }
    }
}
