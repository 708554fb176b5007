// Stand-in for Minecraft's net.minecraft.scoreboard.ScorePlayerTeam: a team of a scoreboard.
package net.minecraft.scoreboard;

public class ScorePlayerTeam extends Team {
}
