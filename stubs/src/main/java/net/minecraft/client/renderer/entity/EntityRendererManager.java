// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererManager: the renderer of
// each entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    public <T extends Entity> void register(EntityType<T> entityTypeIn, EntityRenderer<? super T> entityRendererIn) {
        renderers.put(entityTypeIn, entityRendererIn);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entityIn) {
        // Players are looked up in this map like any entity here, unlike Minecraft, which picks
        // their renderer by skin model.
        return (EntityRenderer<? super T>) renderers.get(entityIn.func_200600_R());
    }
}
