// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderer: draws entities of a
// kind with a texture (nothing is drawn in the stand-in).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererManager renderManager) {
    }

    public abstract ResourceLocation func_110775_a(T entity);
}
