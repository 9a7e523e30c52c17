// Stand-in for LSO's ThirstUtil: thirst is on when enabled, except in creative or spectator.
package sfiomn.legendarysurvivaloverhaul.api.thirst;

import net.minecraft.client.player.LocalPlayer;

import sfiomn.legendarysurvivaloverhaul.config.Config;

public class ThirstUtil {
    public static boolean isThirstActive(LocalPlayer player) {
        return Config.Baked.thirstEnabled && !player.m_7500_() && !player.m_5833_();
    }
}
