// Stand-in for LSO's CuriosUtil: whether a thermometer is worn.
package sfiomn.legendarysurvivaloverhaul.common.integration.curios;

public class CuriosUtil {
    public static boolean isThermometerEquipped;
}
