// Stand-in for LSO's TemperatureCapability: the temperature as a plain field; its band from 5, 12, 28 and 35 degrees.
package sfiomn.legendarysurvivaloverhaul.common.capabilities.temperature;

public class TemperatureCapability {
    public float temperature = 20F;

    public float getTemperatureLevel() { return temperature; }

    public TemperatureEnum getTemperatureEnum() {
        return TemperatureEnum.values()[temperature < 5 ? 0 : temperature < 12 ? 1 : temperature < 28 ? 2 : temperature < 35 ? 3 : 4];
    }

    public enum TemperatureEnum { FROSTBITE, COLD, NORMAL, HOT, HEAT_STROKE }
}
