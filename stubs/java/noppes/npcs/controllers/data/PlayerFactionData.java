// Stand-in for CustomNPCs' PlayerFactionData: points by faction id.
package noppes.npcs.controllers.data;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;

public class PlayerFactionData {
    public final Map<Integer, Integer> factionData = new HashMap<>();

    public int getFactionPoints(LocalPlayer player, int id) { return factionData.getOrDefault(id, 0); }
}
