// Stand-in for Minecraft's net.minecraft.entity.ai.controller.LookController: where a mob wants to look.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController {
    protected final MobEntity mob;
    protected boolean looking;
    protected double lookX;
    protected double lookZ;

    public LookController(MobEntity mob) {
        this.mob = mob;
    }

    public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) {
        func_75650_a(entityIn.func_226277_ct_(), entityIn.func_226280_cw_(), entityIn.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    /**
     * Ignores y, deltaYaw and deltaPitch, unlike Minecraft, which also aims pitch and caps each
     * tick's turn by those limits.
     */
    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.lookX = x;
        this.lookZ = z;
        this.looking = true;
    }

    /** Turns the mob toward the look position. */
    public void tick() {
        if (looking) {
            looking = false;
            double dx = lookX - mob.func_226277_ct_();
            double dz = lookZ - mob.func_226281_cx_();
            if (dx * dx + dz * dz > 1.0E-7D) {
                mob.field_70177_z = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            }
        }
    }
}
