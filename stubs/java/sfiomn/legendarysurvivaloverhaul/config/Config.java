// Stand-in for LSO's Config: the baked flags, as plain static fields.
package sfiomn.legendarysurvivaloverhaul.config;

public class Config {
    public static class Baked {
        public static boolean thirstEnabled = true, temperatureEnabled = true, renderTemperatureInFahrenheit;
    }
}
