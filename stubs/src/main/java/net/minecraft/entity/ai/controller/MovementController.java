// Stand-in for Minecraft's net.minecraft.entity.ai.controller.MovementController: the position a mob
// wants to move to. Walking is not rebuilt, so the base controller drops the wish on its tick; fliers
// override the tick.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
    protected final MobEntity mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected double speed;
    protected MovementController.Action action = MovementController.Action.WAIT;

    public MovementController(MobEntity mob) {
        this.mob = mob;
    }

    public boolean func_75640_a() {
        return action == MovementController.Action.MOVE_TO;
    }

    public double getSpeed() {
        return speed;
    }

    public void func_75642_a(double x, double y, double z, double speedIn) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.speed = speedIn;
        this.action = MovementController.Action.MOVE_TO;
    }

    public void tick() {
        action = MovementController.Action.WAIT;
    }

    public double getX() {
        return wantedX;
    }

    public double getY() {
        return wantedY;
    }

    public double getZ() {
        return wantedZ;
    }

    public enum Action {
        WAIT, MOVE_TO, STRAFE, JUMPING
    }
}
