// Stand-in for Minecraft's net.minecraft.scoreboard.Scoreboard: teams and their members, by scoreboard
// name (a player's name, or another entity's UUID).
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class Scoreboard {
    private final Map<String, ScorePlayerTeam> teams = new HashMap<>();
    private final Map<String, ScorePlayerTeam> teamMemberships = new HashMap<>();

    public ScorePlayerTeam func_96527_f(String name) {
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("There is a team called " + name + " already");
        }
        ScorePlayerTeam team = new ScorePlayerTeam();
        teams.put(name, team);
        return team;
    }

    public boolean func_197901_a(String player, ScorePlayerTeam team) {
        // Teams keep no name or member list here, unlike Minecraft's.
        teamMemberships.put(player, team);
        return true;
    }

    @Nullable
    public ScorePlayerTeam getPlayersTeam(String username) {
        return teamMemberships.get(username);
    }
}
