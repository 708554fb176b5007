// Stand-in for Minecraft's net.minecraft.client.renderer.entity.model.EntityModel: a model posed from an
// entity each frame.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
    protected EntityModel() {
    }

    public abstract void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
