// Stand-in for Minecraft's net.minecraft.server.management.PlayerInteractionManager: a server player
// breaking blocks and using items, with the Forge events those post.
package net.minecraft.server.management;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;

public class PlayerInteractionManager {
    public ServerWorld world;
    public ServerPlayerEntity player;

    public PlayerInteractionManager(ServerWorld worldIn) {
        this.world = worldIn;
    }

    /** Breaks the block unless a BreakEvent listener cancels it; true if it was broken. */
    public boolean func_180237_b(BlockPos pos) {
        if (ForgeHooks.onBlockBreakEvent(world, player, pos) == -1) {
            return false;
        }
        return world.func_217377_a(pos, false);
    }

    /** Uses the item in a hand: posts RightClickItem (what vanilla items do on use is not rebuilt). */
    public ActionResultType func_187250_a(ServerPlayerEntity player, World worldIn, ItemStack stack, Hand hand) {
        ActionResultType cancelResult = ForgeHooks.onItemRightClick(player, hand);
        return cancelResult != null ? cancelResult : ActionResultType.PASS;
    }
}
