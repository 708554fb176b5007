/*
 * Draws the attack summon with its model and one fixed texture.
 */
package com.calrolix.coldenchants2.client.render;

import com.calrolix.coldenchants2.client.model.SummonerAttackModel;
import com.calrolix.coldenchants2.entities.SummonerAttackEntity;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;

public class SummonerAttackRenderer extends MobRenderer<SummonerAttackEntity, SummonerAttackModel<SummonerAttackEntity>> {
    public SummonerAttackRenderer(EntityRendererManager renderManagerIn) {
        // Shadow radius 0.3f, smaller than the wisp's 0.5f.
        super(renderManagerIn, new SummonerAttackModel<>(), 0.3f);
    }

    /**
     * Every attack summon shares texture 0; the heal renderer uses texture 1 in the same folder.
     */
    public ResourceLocation func_110775_a(SummonerAttackEntity entity) {
        return new ResourceLocation("coldenchants2", "textures/entity/defender_texture_0.png");    }
}
