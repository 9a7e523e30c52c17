// Stand-in for LSO's TemperatureUtil: clamps into a plain range.
package sfiomn.legendarysurvivaloverhaul.api.temperature;

public class TemperatureUtil {
    public static float minTemperature = -40F, maxTemperature = 60F;

    public static float clampTemperature(float temperature) { return Math.max(minTemperature, Math.min(maxTemperature, temperature)); }
}
