/*
 * Runs two scripted sessions, one with no world and one with a world loaded, and checks their
 * logged draw calls against the restyled menus. Each scenario's main opens screens, clicks and
 * renders frames, and frame prints a "== name" marker before each render so StartTest.part can cut
 * the log into named sections. The @BeforeAll method must finish both runs before any test reads
 * menus or world, and the tests only read those two strings.
 */
package fr.telretro.ui;

import static fr.telretro.ui.StartTest.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.natamus.starterkit_common_forge.StarterKitScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.OptionsSubScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Menu buttons, titles and backgrounds, and the death screen, in the stand-in game. */
class MenusTest {
    /**
     * Whole logged output of the Menus run and of the World run, filled once by run().
     */
    private static String menus, world;

    /** No world: the title screen hovered, Options..., Video Settings..., the pause screen, the starter kit, a narrow button. */
    public static class Menus {
        public static void main(String[] args) {
            Minecraft game = Minecraft.m_91087_();
            game.m_91152_(new TitleScreen());
            frame("title", 400, 178);
            // Two clicks go from the title screen to Options and then to the page logged as video.
            game.click(350, 260, 0);
            frame("options", 0, 0);
            game.click(300, 135, 0);
            frame("video", 0, 0);
            // The third child widget of the pause screen gets that field set to false;
            // hoveredAndInactiveButtons expects it covered by a #88000000 fill over 431,216 ->
            // 529,236, and the mouse at 480,226 falls inside that box, so the frame also shows an
            // inactive button takes no hover art.
            game.m_91152_(new PauseScreen());
            ((Button) game.f_91080_.m_6702_().get(2)).f_93623_ = false;
            frame("pause", 480, 226);
            game.m_91152_(new StarterKitScreen());
            frame("kit", 0, 0);
            // Page's label is wider than its button, which is what shrunkLabelShowsWhole checks.
            game.m_91152_(new Page());
            frame("label", 0, 0);
        }
    }

    /** An options page whose label is wider than its 98 px button. */
    public static class Page extends OptionsSubScreen {
        public Page() { super(null, Component.m_237113_("Page")); }

        @Override
        protected void m_7856_() {
            // A single 98 by 20 button at 10,10 whose label does not fit at full size.
            m_142416_(Button.m_253074_(Component.m_237113_("Fullscreen Resolution"), b -> {}).m_252987_(10, 10, 98, 20).m_253136_());
        }
    }

    /** A world loaded: the pause screen, an options page, the creative inventory, the death screen, saving, a short window. */
    public static class World {
        public static void main(String[] args) {
            Minecraft game = Minecraft.m_91087_();
            // Assigning a ClientLevel makes this the world-loaded case, where the pause and
            // options screens take the dark gradient instead of the outpost backdrop.
            game.f_91073_ = new ClientLevel();
            game.m_91152_(new PauseScreen());
            frame("pause", 0, 0);
            // Two clicks reach the page logged as video in this run.
            game.click(350, 226, 0);
            game.click(300, 135, 0);
            frame("video", 0, 0);
            game.m_91152_(new CreativeModeInventoryScreen());
            frame("creative", 0, 0);
            game.m_91152_(new DeathScreen());
            frame("death", 0, 0);
            game.m_91152_(new PauseScreen());
            // The click at 427,250 leads to the frame logged as saving, where the outpost backdrop
            // comes back even though a world is loaded.
            game.click(427, 250, 0);
            frame("saving", 0, 0);
            // A 12 px tall window: the short frame expects the duck at 7,0 -> 23,16 rather than
            // 7,461 -> 23,477 as on the full-size screen.
            game.height = 12;
            game.m_91152_(new PauseScreen());
            frame("short", 0, 0);
        }
    }

    private static void frame(String name, int mouseX, int mouseY) {
        GuiGraphics.print("== " + name);
        Minecraft.m_91087_().frame(mouseX, mouseY);
    }

    @BeforeAll
    static void run() throws Throwable {
        menus = StartTest.start("fr.telretro.ui.MenusTest$Menus");
        world = StartTest.start("fr.telretro.ui.MenusTest$World");
    }

    @Test
    void menuButtonsTakeTheBodyStyleOnEveryMenu() {
        for (String name : new String[] {"options", "video", "pause", "kit"}) {
            String frame = StartTest.part(menus, name);
            has(frame, "blit telretro_ui:textures/gui/background.png 0,0 -> 854,480", "blit telretro_ui:textures/gui/duck.png 7,461 -> 23,477");
            // The regex catches any text line ending in a bare colour and optional shadow with no
            // font after it; the "Game Menu" title is removed first so only the other labels
            // count.
            assertFalse(frame.replace("\"Game Menu\"", "").matches("(?s).*text \"[^\"]*\" at [^\n]*#FF[0-9A-F]{6}( shadow)?\n.*"), frame);
        }
        has(menus, "== options", "text \"Video Settings...\" at 0,0 #FFF4E7CE font telretro_ui:body", "== video", "text \"Done\"",
                "== pause", "translate 373,147,0", "text \"POSTE DE SURVIVANTS\" at 0,0 #FFEEE2C3 font telretro_ui:body bold");
    }

    @Test
    void starterKitButtonReadsChooseThisClassAndOtherLabelsStay() {
        has(menus, "== kit", "text \"<\" at 304,446 #FFFFFFFF shadow font telretro_ui:body",
                "text \"Choisir cette classe\" at 0,0 #FFF4E7CE font telretro_ui:body", "!Choose Starter Kit");
    }

    @Test
    void narrowButtonsKeepTheirLookOutsideTheCreativeInventory() {
        // A narrow button keeps the vanilla widgets.png in the kit screen, but in the creative
        // inventory it becomes a button.png nine-slice whose 6 px corner runs 329,122 -> 335,128.
        has(menus, "== kit", "blit minecraft:textures/gui/widgets.png 297,440 -> 317,460", "!button.png 297,440");
        has(world, "== creative", "blit telretro_ui:textures/gui/button.png 329,122 -> 335,128", "!widgets.png");
    }

    @Test
    void hoveredAndInactiveButtons() {
        String title = StartTest.part(menus, "title");
        has(title, "button_hover.png 327,168 -> 333,174");
        // Only the top-left corner of each nine-slice starts at uv 0,0, so a count of one means
        // exactly one hovered button.
        assertEquals(1, StartTest.count(title, "button_hover.png [0-9]+,[0-9]+ -> [0-9]+,[0-9]+ uv 0,0 "));
        has(menus, "== pause", "!button_hover.png", "fill 431,216 -> 529,236 #88000000", "text \"Open to LAN\" at 0,0 #FF8B826E font telretro_ui:body");
    }

    @Test
    void outpostBackgroundOnlyWithoutAWorldButAlwaysInsteadOfDirt() {
        String dirt = "blit minecraft:textures/gui/options_background.png 0,32 -> 854,448 ";
        // Without a world the options page shows the outpost backdrop, then the dirt blit under a
        // 0.125 colour.
        has(menus, "== video", "telretro_ui:textures/gui/background.png 0,0 -> 854,480", dirt, "color 0.125,0.125,0.125,1");
        has(world, "== pause", "gradient 0,0 -> 854,480 #C0101010 -> #D0101010", "!background.png",
                "== video", "gradient 0,0 -> 854,480 #C0101010 -> #D0101010", dirt, "!telretro_ui:textures/gui/background.png",
                "== saving", "blit telretro_ui:textures/gui/background.png 0,0 -> 854,480", "text \"Saving world\"", "!options_background",
                "== short", "duck.png 7,0 -> 23,16");
    }

    @Test
    void shrunkLabelShowsWhole() {
        // The label is drawn at scale 0.789 so it fits the 98 px button whole.
        has(menus, "== label", "text \"Fullscreen Resolution\" at 0,0 #FFF4E7CE scale 0.789 font telretro_ui:body");
    }

    @Test
    void deathScreenIsTheOutpostBackdropWithARedGradientAndRim() {
        // The death screen keeps the outpost backdrop, adds a gradient and a rim starting at 8,8,
        // and the #60500000 colour must be absent.
        has(world, "== death", "blit telretro_ui:textures/gui/background.png 0,0 -> 854,480", "gradient 0,0 -> 854,480 #9A681A0D -> #CC1D0908",
                "blit telretro_ui:textures/gui/rim.png 8,8 -> ", "!#60500000");
    }
}
