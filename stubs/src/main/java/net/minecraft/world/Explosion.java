// Stand-in for Minecraft's net.minecraft.world.Explosion: where and how big an explosion is. Its blast
// (block breaking, entity damage) is not rebuilt.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class Explosion {
    private final World world;
    @Nullable
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean causesFire;
    private final Explosion.Mode mode;

    public Explosion(World worldIn, @Nullable Entity exploderIn, double xIn, double yIn, double zIn, float sizeIn, boolean causesFireIn, Explosion.Mode modeIn) {
        this.world = worldIn;
        this.exploder = exploderIn;
        this.x = xIn;
        this.y = yIn;
        this.z = zIn;
        this.size = sizeIn;
        this.causesFire = causesFireIn;
        this.mode = modeIn;
    }

    public enum Mode {
        NONE, BREAK, DESTROY
    }
}
