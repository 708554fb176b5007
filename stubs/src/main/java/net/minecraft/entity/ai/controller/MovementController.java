// Stand-in for Minecraft's net.minecraft.entity.ai.controller.MovementController: the position a mob
// wants to move to. Walking is not rebuilt, so the base controller drops the wish on its tick; fliers
// override the tick.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
    protected final MobEntity field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

    public MovementController(MobEntity mob) {
        this.field_75648_a = mob;
    }

    public boolean func_75640_a() {
        return field_188491_h == MovementController.Action.MOVE_TO;
    }

    public double func_75638_b() {
        return field_75645_e;
    }

    public void func_75642_a(double x, double y, double z, double speedIn) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speedIn;
        this.field_188491_h = MovementController.Action.MOVE_TO;
    }

    public void func_75641_c() {
        field_188491_h = MovementController.Action.WAIT;
    }

    public double func_179917_d() {
        return field_75646_b;
    }

    public double func_179919_e() {
        return field_75647_c;
    }

    public double func_179918_f() {
        return field_75644_d;
    }

    public enum Action {
        WAIT, MOVE_TO, STRAFE, JUMPING
    }
}
