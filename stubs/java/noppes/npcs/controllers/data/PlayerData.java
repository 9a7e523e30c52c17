// Stand-in for CustomNPCs' PlayerData: each player's faction points, in a plain map.
package noppes.npcs.controllers.data;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;

public class PlayerData {
    public static final Map<LocalPlayer, PlayerData> PLAYERS = new HashMap<>();
    public final PlayerFactionData factionData = new PlayerFactionData();

    public static PlayerData get(LocalPlayer player) { return PLAYERS.computeIfAbsent(player, p -> new PlayerData()); }
}
