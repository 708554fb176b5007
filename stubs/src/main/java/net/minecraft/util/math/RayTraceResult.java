// Stand-in for Minecraft's net.minecraft.util.math.RayTraceResult: what a projectile hit.
package net.minecraft.util.math;

public abstract class RayTraceResult {
    public abstract RayTraceResult.Type getType();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
