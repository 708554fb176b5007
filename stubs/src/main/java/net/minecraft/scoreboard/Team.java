// Stand-in for Minecraft's net.minecraft.scoreboard.Team.
package net.minecraft.scoreboard;

public abstract class Team {
    public abstract String func_96661_b();
}
