/*
 * Starts the game once with ScenarioInGame as the scenario, whose main builds a survival player,
 * then prints six named frames and changes the player between them. Each test cuts one frame out
 * of the shared output by its marker with StartTest.part, then checks drawn lines in order with
 * has or counts regex matches with count. Changes carry over from one frame to the next, so each
 * frame's checks depend on every change made before its marker.
 */
package fr.telretro.ui;

import static fr.telretro.ui.StartTest.count;
import static fr.telretro.ui.StartTest.has;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alrex.parcool.common.capability.IStamina;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sfiomn.legendarysurvivaloverhaul.common.integration.curios.CuriosUtil;
import sfiomn.legendarysurvivaloverhaul.config.Config;
import sfiomn.legendarysurvivaloverhaul.util.CapabilityUtil;

/** The survival HUD, the hotbar and the chat backgrounds, in game. */
class SurvivalHudTest {
    private static String output;

    public static class ScenarioInGame {
        /**
         * The marker goes out before the frame is drawn, so part finds all of this frame's draw
         * lines between its marker and the next one.
         */
        static void frame(String name) {
            GuiGraphics.print("== " + name);
            Minecraft.m_91087_().frame(0, 0);
        }

        public static void main(String[] args) {
            Minecraft minecraft = Minecraft.m_91087_();
            LocalPlayer player = minecraft.f_91074_ = new LocalPlayer();
            minecraft.f_91073_ = new ClientLevel();
            // 15 of 30 is 10 of 20 half units, which is five full hearts and no half one, printed
            // as "15/30".
            player.health = 15;
            player.maxHealth = 30;
            // Food 13 is 13 half units, which is six full sprites, one half and the text "13/20".
            player.food.foodLevel = 13;
            player.f_36078_ = 7;
            player.f_36080_ = 0.5F;
            // Air below the 300 set later is what makes the survival frame show the oxygen bar,
            // which the thermometer frame lacks.
            player.air = 90;
            var armor = player.inventory.f_35975_;
            // The helmet keeps 25 of 165, printed as 15%. The chestplate's 300 damage on 240 is
            // clamped to 0%.
            armor.set(3, new ItemStack("iron_helmet", 165));
            armor.get(3).damage = 140;
            armor.set(2, new ItemStack("iron_chestplate", 240));
            armor.get(2).damage = 300;
            armor.set(1, new ItemStack("carved_pumpkin", 0));
            player.inventory.offhand = new ItemStack("shield", 336);
            player.inventory.selected = 2;
            CapabilityUtil.getThirstCapability(player).hydrationLevel = 8;
            // Wherever the stock HUD stays, the stamina overlay draws 100 * 30 / 120 = 25 px from
            // x 854 - 110 = 744, which gives the fill 744,460 -> 769,465 that the last test
            // expects.
            IStamina.PLAYERS.put(player, new IStamina.Plain(30, 120));
            var temperature = CapabilityUtil.getTempCapability(player);
            temperature.temperature = 8;
            for (int i = 1; i <= 12; i++) minecraft.gui.chat.lines.add("message " + i);
            frame("survival");
            // -5.66 prints as "-5,7 °C" with a decimal comma. In Fahrenheit it is -5.66 * 9 / 5 +
            // 32 = 21.812, printed "21,8 °F".
            temperature.temperature = -5.66F;
            CuriosUtil.isThermometerEquipped = true;
            // 16.5 of 30 is 11 half units, which is five full hearts and a half, and its text
            // rounds to "17/30".
            player.health = 16.5F;
            player.air = 300;
            player.riding = true;
            frame("thermometer, riding, air full");
            Config.Baked.renderTemperatureInFahrenheit = true;
            frame("fahrenheit");
            // Creative, spectator and f_92062_ are each switched on alone, so each of the last
            // three frames tests a single cause of the stock HUD.
            player.creative = true;
            frame("creative");
            player.creative = false;
            player.spectator = true;
            frame("spectator");
            player.spectator = false;
            minecraft.f_91066_.f_92062_ = true;
            frame("hidden");
        }
    }

    @BeforeAll
    static void play() throws Throwable {
        output = StartTest.start("fr.telretro.ui.SurvivalHudTest$ScenarioInGame");
    }

    /**
     * The name need only begin the marker, so "thermometer" finds the frame "thermometer, riding,
     * air full".
     */
    private static String frame(String name) { return StartTest.part(output, name); }

    /**
     * The digits appended after "uv 0." pick the sprite: 203 is full and 238 is half. Hearts lie
     * on y 32 to 42 and food on y 44 to 54.
     */
    private static final String HEART = "icons.png \\d+,32 -> \\d+,42 uv 0.", FOOD = "icons.png \\d+,44 -> \\d+,54 uv 0.",
            BAR = "blit telretro_ui:textures/gui/metal.png 334,456 -> 340,462";

    @Test
    void survivalHudReplacesTheStockBars() {
        String frame = frame("survival");
        // has searches forward from the previous match, so these lines must appear in this order.
        // A "!" line is checked against the whole frame.
        has(frame, "hud_frame.png 0,0 -> 300,100", "steve.png 14,32 -> 45,63 uv 0.125,0.125", "text \"15/30\"",
                "text \"13/20\"", "fill 66,57 -> 145,60 #FF669F20", "text \"7\" at 0,0 #FFA8DF39",
                "fill 80,98 -> 99,100 #FF6BA8BE", "fill 154,98 -> 166,100 #FF9FB75E", "text \"FROID\" at 0,0 #FF82B8C8",
                "item iron_helmet at 307,39", "text \"OXYGÈNE\"", "fill 126,117 -> 168,121 #FF70ACBC",
                "minecraft:textures/gui/icons.png 336,441 -> 351,450", "!legendarysurvivaloverhaul:", "!#FF7FBF3F", "!MISSING");
        // Of the stock and the mods' overlays, only the crosshair is left.
        assertEquals(1, count(frame, "minecraft:textures/gui/icons"));
    }

    @Test
    void hotbarIsMetalWithWellsGoldSelectionAndDuck() {
        String frame = frame("survival");
        assertEquals(9, count(frame, "-> \\d+,478 #B010120F"));
        // The four gold fills make a 2 px frame around 376,458 -> 398,480.
        has(frame, "duck.png 500,444", BAR, "fill 376,458 -> 398,460 #FFD1AB45", "fill 376,478 -> 398,480 #FFD1AB45",
                "fill 376,460 -> 378,478 #FFD1AB45", "fill 396,460 -> 398,478 #FFD1AB45", "metal.png 307,457 -> 313,463", "!widgets");
    }

    @Test
    void chatBackgroundsAreBrownWithEdges() {
        String frame = frame("survival");
        // The three fills must be consecutive lines: a background row, then its 1 px left and
        // right edges.
        has(frame, "fill -4,431 -> 328,440 #80201B17\nfill -4,431 -> -3,440 #8080563B\nfill 327,431 -> 328,440 #8080563B\n", "!#80000000");
        assertEquals(10, count(frame, "#80201B17"));
    }

    @Test
    void healthInTwentyHalfUnitsFullAndHalfSprites() {
        String survival = frame("survival"), later = frame("thermometer");
        // 15 of 30 is five full hearts, 16.5 of 30 adds a half; food 13 is six full and a half.
        assertEquals(5, count(survival, HEART + "203"));
        assertEquals(0, count(survival, HEART + "238"));
        assertEquals(5, count(later, HEART + "203"));
        assertEquals(1, count(later, HEART + "238"));
        assertEquals(6, count(survival, FOOD + "203"));
        assertEquals(1, count(survival, FOOD + "238"));
    }

    @Test
    void valuesRebuiltWhenChanged() {
        has(output, "== thermometer", "text \"17/30\"", "text \"13/20\"", "text \"7\"", "!15/30");
    }

    @Test
    void thermometerNegativeAndFahrenheit() {
        has(output, "== thermometer", "text \"-5,7 °C\" at 0,0 #FF82B8C8", "== fahrenheit", "text \"21,8 °F\"", "!°C");
    }

    @Test
    void durabilityClampedAndWarning() {
        has(frame("survival"), "text \"15%\" at 0,0 #FFE19D44", "text \"0%\" at 0,0 #FFE19D44",
                "text \"100%\" at 0,0 #FFF4E7CE", "fill 309,92 -> 322,105 #FF302D29");
    }

    @Test
    void oxygenOnlyBelowMaxAir() {
        has(output, "== thermometer", "!OXYG", "!#FF70ACBC");
    }

    @Test
    void spectatorCreativeHiddenKeepStockHud() {
        for (String name : new String[] {"creative", "spectator", "hidden"}) {
            String frame = frame(name);
            has(frame, "!hud_frame", "!vanilla_icons", "fill 744,460 -> 769,465 #FF7FBF3F");
            assertEquals(6, count(frame, "minecraft:textures/gui/icons"), name);
            assertEquals(4, count(frame, "legendarysurvivaloverhaul:"), name);
        }
    }

    @Test
    void ridingHidesOnlyTheDuck() {
        has(output, "== thermometer", BAR, "!duck");
    }

    @Test
    void narrowColouredChatFillsUnchanged() {
        String frame = frame("survival");
        has(frame, "fill 0,365 -> 2,440 #A03333AA\nfill 2,365 -> 3,440 #A0CCCCCC\n");
        // Ten backgrounds with two edges each give the 20 edge fills.
        assertEquals(20, count(frame, "#8080563B"));
    }
}
