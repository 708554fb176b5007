// Stand-in for Minecraft's net.minecraft.util.math.BlockRayTraceResult: a hit on a block.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
    @Override
    public RayTraceResult.Type getType() {
        return RayTraceResult.Type.BLOCK;
    }
}
