// Stand-in for Forge's net.minecraftforge.fml.client.registry.RenderingRegistry: the renderer factory
// of each entity type, handed to the game's renderer manager when it loads renderers.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> ENTITY_RENDERERS = new LinkedHashMap<>();

    public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        ENTITY_RENDERERS.put(entityClass, renderFactory);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static synchronized void loadEntityRenderers(EntityRendererManager manager) {
        for (Map.Entry<EntityType<?>, IRenderFactory<?>> entry : ENTITY_RENDERERS.entrySet()) {
            manager.register((EntityType) entry.getKey(), entry.getValue().createRenderFor(manager));
        }
    }
}
