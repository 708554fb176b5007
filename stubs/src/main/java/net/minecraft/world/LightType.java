// Stand-in for Minecraft's net.minecraft.world.LightType.
package net.minecraft.world;

public enum LightType {
    SKY, BLOCK
}
