// Stand-in for LSO's CapabilityUtil: each player's thirst and temperature, in plain maps.
package sfiomn.legendarysurvivaloverhaul.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;

import sfiomn.legendarysurvivaloverhaul.common.capabilities.temperature.TemperatureCapability;

/**
 * Keeps per-player values in static maps, creating defaults on first lookup; entries are never
 * removed.
 */
public class CapabilityUtil {
    public static final Map<LocalPlayer, Thirst> THIRST = new HashMap<>();
    public static final Map<LocalPlayer, TemperatureCapability> TEMPERATURE = new HashMap<>();

    public static Thirst getThirstCapability(LocalPlayer player) { return THIRST.computeIfAbsent(player, p -> new Thirst()); }

    public static TemperatureCapability getTempCapability(LocalPlayer player) { return TEMPERATURE.computeIfAbsent(player, p -> new TemperatureCapability()); }

    public static class Thirst {
        public int hydrationLevel = 20;

        public int getHydrationLevel() { return hydrationLevel; }
    }
}
