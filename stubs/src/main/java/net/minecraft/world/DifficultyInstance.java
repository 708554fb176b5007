// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance: how hard a spot is.
package net.minecraft.world;

public class DifficultyInstance {
}
