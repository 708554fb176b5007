// Stand-in for Minecraft's net.minecraft.entity.ai.controller.LookController: where a mob wants to look.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController {
    protected final MobEntity field_75659_a;
    protected boolean field_75655_d;
    protected double field_75656_e;
    protected double field_75653_f;
    protected double field_75654_g;

    public LookController(MobEntity mob) {
        this.field_75659_a = mob;
    }

    public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) {
        func_75650_a(entityIn.func_226277_ct_(), entityIn.func_226280_cw_(), entityIn.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.field_75656_e = x;
        this.field_75653_f = y;
        this.field_75654_g = z;
        this.field_75655_d = true;
    }

    /** Turns the mob toward the look position. */
    public void func_75649_a() {
        if (field_75655_d) {
            field_75655_d = false;
            double dx = field_75656_e - field_75659_a.func_226277_ct_();
            double dz = field_75654_g - field_75659_a.func_226281_cx_();
            if (dx * dx + dz * dz > 1.0E-7D) {
                field_75659_a.field_70177_z = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            }
        }
    }

}
