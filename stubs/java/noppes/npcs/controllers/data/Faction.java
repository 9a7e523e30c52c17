// Stand-in for CustomNPCs' Faction: id, name, hidden flag and thresholds: friendly at friendlyPoints, aggressive below neutralPoints.
package noppes.npcs.controllers.data;

import net.minecraft.client.player.LocalPlayer;

public class Faction {
    public int id;
    public String name;
    public boolean hideFaction;
    public int friendlyPoints = 1500, neutralPoints = 500;

    public Faction(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public boolean isFriendlyToPlayer(LocalPlayer player) { return points(player) >= friendlyPoints; }

    public boolean isAggressiveToPlayer(LocalPlayer player) { return points(player) < neutralPoints; }

    private int points(LocalPlayer player) { return PlayerData.get(player).factionData.getFactionPoints(player, id); }
}
