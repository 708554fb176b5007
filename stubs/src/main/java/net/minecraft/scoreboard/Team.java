// Stand-in for Minecraft's net.minecraft.scoreboard.Team.
package net.minecraft.scoreboard;

public abstract class Team {
}
