// Stand-in for ParCool's IStamina: each player's stamina and maximum, from a plain map.
package com.alrex.parcool.common.capability;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;

public interface IStamina {
    Map<LocalPlayer, IStamina> PLAYERS = new HashMap<>();

    static IStamina get(LocalPlayer player) { return PLAYERS.get(player); }

    int get();

    int getActualMaxStamina();

    final class Plain implements IStamina {
        public int stamina, max;

        public Plain(int stamina, int max) { this.stamina = stamina; this.max = max; }

        public int get() { return stamina; }

        public int getActualMaxStamina() { return max; }
    }
}
