// Stand-in for Minecraft's net.minecraft.scoreboard.ScorePlayerTeam: a named team of a scoreboard.
package net.minecraft.scoreboard;

public class ScorePlayerTeam extends Team {
    private final String name;

    public ScorePlayerTeam(String name) {
        this.name = name;
    }

    @Override
    public String func_96661_b() {
        return name;
    }
}
