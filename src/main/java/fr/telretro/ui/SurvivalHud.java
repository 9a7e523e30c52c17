/*
 * Replaces the survival HUD on the Forge client event bus with one combined panel in the top-left
 * corner. While active() holds, hide cancels the vanilla health, armour, experience, food and air
 * overlays plus the health, thirst, temperature and stamina overlays of the survival and movement
 * libraries, and render draws their data itself inside a scaled pose. The static arrays and fields
 * are per-frame caches: text components are rebuilt only when the number they show changes. Both
 * handlers check active() first, so when it fails nothing is hidden and nothing extra is drawn.
 */
package fr.telretro.ui;

import com.alrex.parcool.client.hud.impl.StaminaHUDController;
import com.alrex.parcool.common.capability.IStamina;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import sfiomn.legendarysurvivaloverhaul.api.temperature.TemperatureUtil;
import sfiomn.legendarysurvivaloverhaul.api.thirst.ThirstUtil;
import sfiomn.legendarysurvivaloverhaul.client.render.RenderHealthGui;
import sfiomn.legendarysurvivaloverhaul.client.render.RenderTemperatureGui;
import sfiomn.legendarysurvivaloverhaul.client.render.RenderThirstGui;
import sfiomn.legendarysurvivaloverhaul.common.capabilities.temperature.TemperatureCapability;
import sfiomn.legendarysurvivaloverhaul.common.integration.curios.CuriosUtil;
import sfiomn.legendarysurvivaloverhaul.config.Config;
import sfiomn.legendarysurvivaloverhaul.util.CapabilityUtil;
import sfiomn.legendarysurvivaloverhaul.util.WorldUtil;

@Mod.EventBusSubscriber(modid = TelretroUI.ID, value = Dist.CLIENT)
public final class SurvivalHud {
    private static final ResourceLocation VANILLA_ICONS = new ResourceLocation(TelretroUI.ID, "textures/gui/vanilla_icons.png");
    private static final Component TITLE = OutpostArt.body("TELRETRO • SURVIVANT");
    private static final Component THIRST = OutpostArt.body("SOIF");
    private static final Component STAMINA = OutpostArt.body("ENDURANCE");
    private static final Component TEMP = OutpostArt.body("TEMP.");
    private static final Component GEAR = OutpostArt.body("ÉTAT");
    private static final Component OXYGEN = OutpostArt.body("OXYGÈNE");
    private static final Component[] TEMPERATURES = {OutpostArt.body("GEL"), OutpostArt.body("FROID"), OutpostArt.body("STABLE"), OutpostArt.body("CHAUD"), OutpostArt.body("DANGER")};
    /**
     * Prebuilt labels for 0% to 100%, indexed by the clamped armour durability.
     */
    private static final Component[] SHORT_PERCENT = new Component[101];
    /**
     * Fixed slots for value(): 0 holds health, 1 food and 2 experience level; VALUE_KEYS stores
     * the packed numbers each cached component was built from.
     */
    private static final Component[] VALUES = new Component[3];
    private static final long[] VALUE_KEYS = {-1L, -1L, -1L};
    /**
     * Cache state for temperatureValue(); MIN_VALUE makes the first call build the component.
     */
    private static int temperatureTenths = Integer.MIN_VALUE;
    private static boolean temperatureFahrenheit;
    private static Component temperatureValue;

    static {
        for (int value = 0; value <= 100; value++) SHORT_PERCENT[value] = OutpostArt.body(value + "%");
    }

    /**
     * Requires a local player and three further checks to be false, one on the game options and
     * two on the player.
     */
    private static boolean active() {
        Minecraft minecraft = Minecraft.m_91087_();
        return minecraft.f_91074_ != null && !minecraft.f_91066_.f_92062_
                && !minecraft.f_91074_.m_5833_() && !minecraft.f_91074_.m_7500_();
    }

    @SubscribeEvent
    public static void hide(RenderGuiOverlayEvent.Pre event) {
        if (!active()) return;
        NamedGuiOverlay namedOverlay = event.getOverlay();
        ResourceLocation id = namedOverlay.id();
        IGuiOverlay overlay = namedOverlay.overlay();
        if (id.equals(VanillaGuiOverlay.PLAYER_HEALTH.id()) || id.equals(VanillaGuiOverlay.ARMOR_LEVEL.id())
                || id.equals(VanillaGuiOverlay.EXPERIENCE_BAR.id()) || id.equals(VanillaGuiOverlay.FOOD_LEVEL.id())
                || id.equals(VanillaGuiOverlay.AIR_LEVEL.id()) || overlay == RenderHealthGui.HEALTH_GUI
                || overlay == RenderThirstGui.THIRST_GUI || overlay == RenderTemperatureGui.TEMPERATURE_GUI
                || overlay == RenderTemperatureGui.FOOD_BAR_COLD_EFFECT_GUI
                || overlay instanceof StaminaHUDController) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void render(RenderGuiEvent.Pre event) {
        if (!active()) return;
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        GuiGraphics graphics = event.getGuiGraphics();
        int width = graphics.m_280182_();
        int height = graphics.m_280206_();

        // Layout is authored about 362 by 134 units, scaled to fit half the width minus 100 and
        // the height minus 20, capped at 0.70. Example: a 960 by 540 GUI gives min(0.70, 1.05,
        // 3.88) = 0.70; a 427 by 240 GUI gives 113.5 / 362 ≈ 0.31.
        float scale = Math.min(0.70F, Math.min(Math.max(100.0F, width / 2.0F - 100.0F) / 362.0F,
                (height - 20) / 134.0F));
        PoseStack pose = graphics.m_280168_();
        // Pushed here and popped at the end so the translate and scale apply only to this panel.
        pose.m_85836_();
        pose.m_252880_(6.0F, 6.0F, 0.0F);
        pose.m_85841_(scale, scale, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // The whole 2172 by 724 frame texture is squeezed into 300 by 100 layout units.
        graphics.m_280411_(OutpostArt.HUD_FRAME, 0, 0, 300, 100, 0.0F, 0.0F, 2172, 724, 2172, 724);
        OutpostArt.slice(graphics, OutpostArt.METAL, 302, 21, 54, 91);

        // Player face: base layer, then the hat layer on top
        ResourceLocation head = player.m_108560_();
        graphics.m_280411_(head, 14, 32, 31, 31, 8.0F, 8.0F, 8, 8, 64, 64);
        graphics.m_280411_(head, 14, 32, 31, 31, 40.0F, 8.0F, 8, 8, 64, 64);
        int heartLevel = Math.round(player.m_21223_());
        int maxHeart = Math.round(player.m_21233_());
        int foodLevel = player.m_36324_().m_38702_();
        // Health is normalised to 20 half-icons whatever the maximum, while food uses its raw 0–20
        // level.
        float hearts = 20.0F * player.m_21223_() / Math.max(1.0F, player.m_21233_());
        for (int i = 0; i < 10; i++) {
            vanilla(graphics, 16, 0, 65 + i * 17, 32, 10);
            // Each of the ten icons draws a background, then a full icon at u 52 or a half icon at
            // u 61. Example: 15 of 20 health gives full icons up to index 6 and a half at index 7,
            // since 15 > 14 but 15 < 16.
            if (hearts > i * 2) vanilla(graphics, hearts >= i * 2 + 2 ? 52 : 61, 0, 65 + i * 17, 32, 10);
            vanilla(graphics, 16, 27, 65 + i * 17, 44, 10);
            if (foodLevel > i * 2) vanilla(graphics, foodLevel >= i * 2 + 2 ? 52 : 61, 27, 65 + i * 17, 44, 10);
        }
        label(graphics, minecraft, value(0, heartLevel, maxHeart), 239, 34, 31, .65F, 0xF4E7CE);
        label(graphics, minecraft, value(1, foodLevel, 20), 239, 46, 31, .65F, 0xF4E7CE);

        // Progress fraction scaled to a 158-pixel bar and clamped; the second fill paints a
        // one-pixel highlight along the top of the first.
        int xp = Math.max(0, Math.min(158, Math.round(player.f_36080_ * 158.0F)));
        graphics.m_280509_(65, 56, 225, 61, 0xFF11160B);
        graphics.m_280509_(66, 57, 66 + xp, 60, 0xFF669F20);
        graphics.m_280509_(66, 57, 66 + xp, 58, 0xFFAAE54C);
        label(graphics, minecraft, value(2, player.f_36078_, 0), 234, 55, 32, .95F, 0xFFA8DF39);
        label(graphics, minecraft, TITLE, 66, 24, 164, .57F, 0xF4E7CE);

        // Falls back to a full gauge of 20 when thirst is off or inactive for this player.
        int hydration = Config.Baked.thirstEnabled && ThirstUtil.isThirstActive(player)
                ? CapabilityUtil.getThirstCapability(player).getHydrationLevel() : 20;
        IStamina stamina = IStamina.get(player);
        // A missing stamina capability or a non-positive maximum shows 100%, which also avoids
        // dividing by zero.
        int staminaLevel = stamina == null || stamina.getActualMaxStamina() <= 0 ? 100
                : Math.round(100.0F * stamina.get() / stamina.getActualMaxStamina());
        OutpostArt.slice(graphics, OutpostArt.METAL, 59, 79, 216, 28);
        miniGauge(graphics, minecraft, THIRST, 66, 86, hydration / 20.0F, 0xFF6BA8BE, 5, 16);
        miniGauge(graphics, minecraft, STAMINA, 140, 86, staminaLevel / 100.0F, 0xFF9FB75E, 20, 16);

        Component comfort = TEMPERATURES[2];
        int comfortColor = 0xFFC5D39B;
        if (Config.Baked.temperatureEnabled) {
            TemperatureCapability temperature = CapabilityUtil.getTempCapability(player);
            // The ordinal is clamped into the five labels; below 2 gets the cold colour, above 2
            // the hot one, and 2 keeps the default.
            int level = temperature.getTemperatureEnum().ordinal();
            comfort = TEMPERATURES[Math.max(0, Math.min(4, level))];
            // With a thermometer equipped the exact temperature replaces the comfort label
            if (CuriosUtil.isThermometerEquipped) comfort = temperatureValue(temperature.getTemperatureLevel());
            comfortColor = level < 2 ? 0xFF82B8C8 : level > 2 ? 0xFFE28E50 : comfortColor;
        }
        sprite(graphics, 39, 16, 8, 12, 218, 90, 8, 12);
        label(graphics, minecraft, TEMP, 230, 85, 44, .63F, 0xF4E7CE);
        label(graphics, minecraft, comfort, 230, 96, 47, .70F, comfortColor);

        label(graphics, minecraft, GEAR, 310, 28, 32, .70F, 0xF2A033);
        NonNullList<ItemStack> armor = player.m_150109_().f_35975_;
        // Armor slots from helmet down to boots
        for (int slot = 0; slot < 4; slot++) {
            // Reading index 3 - slot puts the list's last entry on the top row.
            ItemStack item = armor.get(3 - slot);
            int y = 39 + slot * 17;
            if (!item.m_41619_()) {
                graphics.m_280480_(item, 307, y);
                // Remaining durability as a clamped percentage; items that cannot be damaged show
                // 100%. Example: maximum 250 with 200 damage gives 20%, which takes the warning
                // colour because it is at most 20.
                int durability = item.m_41763_()
                        ? Math.max(0, Math.min(100, Math.round(100.0F * (item.m_41776_() - item.m_41773_())
                        / Math.max(1, item.m_41776_())))) : 100;
                label(graphics, minecraft, SHORT_PERCENT[durability], 325, y + 5, 27, .65F,
                        durability <= 20 ? 0xFFE19D44 : 0xF4E7CE);
            } else {
                // Empty slots get a dark square where the item icon would sit.
                graphics.m_280509_(309, y + 2, 322, y + 15, 0xFF302D29);
            }
            // Separators go only between rows, so none follows the fourth.
            if (slot < 3) OutpostArt.rule(graphics, 307, y + 16, 43, 0xFF53463A);
        }

        // The oxygen row appears only while air is below its maximum; a negative air value is
        // clamped to an empty bar, and max(1, …) guards the division.
        if (player.m_20146_() < player.m_6062_()) {
            float air = (float) Math.max(0, player.m_20146_()) / Math.max(1, player.m_6062_());
            OutpostArt.slice(graphics, OutpostArt.METAL, 59, 111, 216, 15);
            label(graphics, minecraft, OXYGEN, 66, 115, 58, .65F, 0xF4E7CE);
            graphics.m_280509_(125, 116, 266, 122, 0xFF151A1A);
            graphics.m_280509_(126, 117, 126 + Math.round(139.0F * air), 121, 0xFF70ACBC);
        }

        // Must stay paired with the push above, or later GUI drawing inherits this scale.
        pose.m_85849_();
        RenderSystem.disableBlend();
    }

    private static void vanilla(GuiGraphics graphics, int u, int v, int x, int y, int size) {
        // Each icon is a 9 by 9 cell of a 256 by 256 sheet, stretched to size.
        graphics.m_280411_(VANILLA_ICONS, x, y, size, size, u, v, 9, 9, 256, 256);
    }

    // Cached so the component is only rebuilt when the shown tenth or the unit changes
    private static Component temperatureValue(float value) {
        boolean fahrenheit = Config.Baked.renderTemperatureInFahrenheit;
        float converted = TemperatureUtil.clampTemperature(value);
        if (fahrenheit) converted = WorldUtil.toFahrenheit(converted);
        // Cache key is the value rounded to tenths after clamping and optional conversion,
        // together with the unit.
        int tenths = Math.round(converted * 10.0F);
        if (tenths != temperatureTenths || fahrenheit != temperatureFahrenheit) {
            temperatureTenths = tenths;
            temperatureFahrenheit = fahrenheit;
            // The sign is written apart from the absolute value because Java division keeps the
            // sign. Example: tenths -5 would give 0 and -5 as quotient and remainder; with the
            // absolute value it prints "-0,5 °C", and -35 prints "-3,5 °C".
            int absolute = Math.abs(tenths);
            temperatureValue = OutpostArt.body((tenths < 0 ? "-" : "") + absolute / 10 + "," + absolute % 10
                    + (fahrenheit ? " °F" : " °C"));
        }
        return temperatureValue;
    }

    private static void sprite(GuiGraphics graphics, int u, int v, int uw, int vh, int x, int y, int w, int h) {
        // Draws from the HUD_ICONS atlas, treated as 96 by 32 pixels.
        graphics.m_280411_(OutpostArt.HUD_ICONS, x, y, w, h, u, v, uw, vh, 96, 32);
    }

    // Per-slot cache keyed on both numbers packed into one long
    private static Component value(int slot, int a, int b) {
        // a fills the upper 32 bits and b, masked to stay unsigned, the lower 32, so each pair of
        // ints gets its own key.
        long key = ((long) a << 32) ^ (b & 0xFFFFFFFFL);
        if (VALUE_KEYS[slot] != key) {
            VALUE_KEYS[slot] = key;
            // Slot 2 shows only its first number; the others show "a/b".
            VALUES[slot] = OutpostArt.body(slot == 2 ? Integer.toString(a) : a + "/" + b);
        }
        return VALUES[slot];
    }

    private static void label(GuiGraphics graphics, Minecraft minecraft, Component text, int x, int y,
                              int maxWidth, float scale, int color) {
        OutpostArt.title(graphics, minecraft.f_91062_, text, x, y, maxWidth, scale, color);
    }

    private static void miniGauge(GuiGraphics graphics, Minecraft minecraft, Component name, int x, int y,
                                  float percent, int color, int u, int v) {
        // The 12-pixel icon cell is drawn at 10 by 10 beside the name, above a 50-pixel track.
        sprite(graphics, u, v, 12, 12, x, y + 5, 10, 10);
        label(graphics, minecraft, name, x + 13, y, 51, .58F, 0xF4E7CE);
        graphics.m_280509_(x + 13, y + 11, x + 63, y + 15, 0xFF171915);
        // The fill spans up to 48 pixels inside the track's one-pixel border; the percent is
        // clamped to 0–1, so 0.75 gives a 36-pixel fill.
        graphics.m_280509_(x + 14, y + 12, x + 14 + Math.round(48.0F * Math.max(0.0F, Math.min(1.0F, percent))),
                y + 14, color);
    }
}
