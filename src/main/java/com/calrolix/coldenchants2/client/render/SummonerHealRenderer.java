/*
 * Draws the heal summon with its model and one fixed texture.
 */
package com.calrolix.coldenchants2.client.render;

import com.calrolix.coldenchants2.client.model.SummonerHealModel;
import com.calrolix.coldenchants2.entities.SummonerHealEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class SummonerHealRenderer extends MobRenderer<SummonerHealEntity, SummonerHealModel<SummonerHealEntity>> {
    public SummonerHealRenderer(EntityRendererManager renderManagerIn) {
        // Same 0.3f shadow radius as the attack summon.
        super(renderManagerIn, new SummonerHealModel<>(), 0.3f);
    }

    /**
     * Texture index 1 tells it apart from the attack summon, which otherwise uses the same folder
     * and namespace.
     */
    public ResourceLocation func_110775_a(SummonerHealEntity entity) {
        return new ResourceLocation("coldenchants2", "textures/entity/defender_texture_1.png");
    }
}
