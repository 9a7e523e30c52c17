// Stand-in for LSO's WorldUtil: Celsius to Fahrenheit.
package sfiomn.legendarysurvivaloverhaul.util;

public class WorldUtil {
    public static float toFahrenheit(float celsius) { return celsius * 9F / 5F + 32F; }
}
