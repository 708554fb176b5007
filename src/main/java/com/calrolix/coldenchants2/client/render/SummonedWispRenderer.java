/*
 * Draws the summoned wisp with its own model and takes the texture from each entity.
 */
package com.calrolix.coldenchants2.client.render;

import com.calrolix.coldenchants2.client.model.SummonedWispModel;
import com.calrolix.coldenchants2.entities.SummonedWispEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class SummonedWispRenderer extends MobRenderer<SummonedWispEntity, SummonedWispModel<SummonedWispEntity>> {
    public SummonedWispRenderer(EntityRendererManager renderManagerIn) {
        // 0.5f sets the shadow radius.
        super(renderManagerIn, new SummonedWispModel<>(), 0.5f);
    }

    /**
     * The texture can differ per entity because the entity supplies it, unlike the fixed paths of
     * the other two renderers.
     */
    public ResourceLocation func_110775_a(SummonedWispEntity entity) {
        return entity.getWispTexture();
    }
}
