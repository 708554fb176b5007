// Stand-in for Minecraft's net.minecraft.pathfinding.WalkNodeProcessor: whether a mob may stand at a spot.
package net.minecraft.pathfinding;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class WalkNodeProcessor {
    /**
     * Knows only five kinds; Minecraft also sees fire, fences, doors, damaging blocks and more.
     */
    public static PathNodeType func_237231_a_(IBlockReader blockaccess, BlockPos.Mutable pos) {
        BlockState state = blockaccess.func_180495_p(pos);
        if (state.blocksMovement()) {
            return PathNodeType.BLOCKED;
        }
        if (state.func_185904_a() == Material.WATER) {
            return PathNodeType.WATER;
        }
        if (state.func_185904_a() == Material.LAVA) {
            return PathNodeType.LAVA;
        }
        return blockaccess.func_180495_p(pos.func_177977_b()).blocksMovement() ? PathNodeType.WALKABLE : PathNodeType.OPEN;
    }
}
