// Stand-in for Minecraft's net.minecraft.util.math.EntityRayTraceResult: a hit on an entity.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class EntityRayTraceResult extends RayTraceResult {
    private final Entity entity;

    /**
     * Stores no hit position, unlike Minecraft's.
     */
    public EntityRayTraceResult(Entity entity) {
        this.entity = entity;
    }

    public Entity func_216348_a() {
        return entity;
    }

    @Override
    public RayTraceResult.Type getType() {
        return RayTraceResult.Type.ENTITY;
    }
}
