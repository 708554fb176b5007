// Stand-in for Minecraft's net.minecraft.world.Explosion. Its blast (block breaking, entity damage) is
// not rebuilt.
package net.minecraft.world;

public class Explosion {
    public enum Mode {
        NONE, BREAK, DESTROY
    }
}
