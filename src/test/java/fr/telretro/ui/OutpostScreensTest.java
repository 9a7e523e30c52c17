/*
 * Runs one scripted session through vanilla containers, FancyMenu image elements, and screens from
 * several other mods and FTB Library, then checks the logged draw calls. Screens are opened and
 * framed one after another, while elements and advancement tabs are drawn straight into a new
 * GuiGraphics, with "== name" markers printed between them so part can find each section. The
 * slice helper checks a nine-slice only by its first and last corner blits, so tests name the box
 * a slice must cover without listing all nine pieces.
 */
package fr.telretro.ui;

import static fr.telretro.ui.StartTest.count;
import static fr.telretro.ui.StartTest.has;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import betteradvancements.common.gui.BetterAdvancementTab;
import betteradvancements.common.gui.BetterAdvancementWidget;

import com.illusivesoulworks.diet.client.screen.DietScreen;

import de.keksuccino.fancymenu.customization.element.elements.image.ImageElement;

import dev.ftb.mods.ftblibrary.ui.Button;
import dev.ftb.mods.ftblibrary.ui.NordTheme;
import dev.ftb.mods.ftblibrary.ui.Panel;
import dev.ftb.mods.ftblibrary.ui.PanelScrollBar;
import dev.ftb.mods.ftblibrary.ui.ScreenWrapper;
import dev.ftb.mods.ftblibrary.ui.TextBox;
import dev.ftb.mods.ftblibrary.ui.Theme;
import dev.ftb.mods.ftblibrary.ui.Widget;
import dev.ftb.mods.ftbteams.client.gui.MyTeamScreen;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.puffish.skillsmod.client.config.ClientBackgroundConfig;
import net.puffish.skillsmod.client.gui.SkillsScreen;
import net.puffish.skillsmod.util.Bounds2i;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sfiomn.legendarysurvivaloverhaul.client.screens.BodyHealthScreen;

/** Containers, the GUI material, the other mods' screens and FTB's themes, in one run. */
class OutpostScreensTest {
    private static String out;

    public static class ScenarioScreens {
        /**
         * Each id is namespace:path; materialByNamespaceAndExclusions expects the first five to be
         * drawn with the material shader and the other eight not.
         */
        static final String[] TEXTURES = {"minecraft:gui/options_background", "customnpcs:gui/menubg", "refinedstorage:gui/a",
                "sophisticatedcore:gui/storage_background", "mod:screen/a", "minecraft:gui/container/creative_inventory/a",
                "minecraft:gui/advancements/a", "legendarysurvivaloverhaul:gui/a_effect", "legendarysurvivaloverhaul:gui/body_health_screen",
                "betteradvancements:gui/a", "customnpcs:gui/a", "mod:gui/arrow", "mod:item/a"};

        /**
         * These two subclasses carry other screens' simple names: HopperScreen gets no rim though
         * it is an AnvilScreen, and Barrel gets one though it is a ContainerScreen.
         */
        public static class HopperScreen extends AnvilScreen {}

        public static class Barrel extends ContainerScreen {}

        static void show(String name, Screen screen) {
            GuiGraphics.print("== " + name);
            Minecraft.m_91087_().m_91152_(screen);
            Minecraft.m_91087_().frame(0, 0);
        }

        static void element(String id, String texture) {
            ImageElement e = new ImageElement();
            e.instanceIdentifier = id;
            // Splitting on the colon turns mod:item/a into mod:textures/item/a.png.
            e.texture = new ResourceLocation(texture.split(":")[0], "textures/" + texture.split(":")[1] + ".png");
            e.x = e.y = 10;
            e.width = 100;
            e.height = 50;
            // Each element draws into its own 854 by 480 GuiGraphics with the mouse at 0,0.
            e.m_88315_(new GuiGraphics(854, 480), 0, 0, 0);
        }

        public static void main(String[] args) {
            Minecraft mc = Minecraft.m_91087_();
            AnvilScreen anvil = new AnvilScreen();
            // A 200 by 120 anvil centred on 854 by 480 starts at 327,180; the rim test expects it
            // 7 px beyond each side, 320,173 -> 534,307.
            anvil.f_97726_ = 200;
            anvil.f_97727_ = 120;
            for (Screen s : new Screen[] {anvil, new ContainerScreen(), new HopperScreen(),
                    new Barrel(), new BodyHealthScreen(), new ScreenWrapper(new MyTeamScreen(), new Theme())}) show(s.getClass().getSimpleName(), s);
            GuiGraphics.print("== material");
            for (String texture : TEXTURES) element(null, texture);
            // Only the two panel ids should turn into boards; "other" keeps its own texture.
            for (String id : new String[] {"telretro_main_panel", "telretro_pause_panel", "other"}) {
                GuiGraphics.print("== " + id);
                element(id, "fancymenu:panel");
            }
            SkillsScreen skills = new SkillsScreen(new ClientBackgroundConfig(new ResourceLocation("a", "b")));
            mc.m_91152_(skills);
            // The bounds are set after the screen is opened, and the frame expects the surface to
            // cover exactly 20,30 -> 220,130.
            skills.bounds = new Bounds2i(new Bounds2i.Point(20, 30), new Bounds2i.Point(220, 130));
            GuiGraphics.print("== skills");
            mc.frame(0, 0);
            BetterAdvancementWidget root = new BetterAdvancementWidget(0, 0);
            // A child node at 60,30 gives the tab a line to draw and a node whose position shows
            // the scroll.
            root.children.add(new BetterAdvancementWidget(60, 30));
            BetterAdvancementTab tab = new BetterAdvancementTab(root);
            // Widths 200, 300 and 301 with height half the width; after the 300 draw the tab
            // scrolls by 10,-5, and in the 301 draw the node moves from 56,21 to 66,16, the scroll
            // alone, so it did not recentre.
            for (int width : new int[] {200, 300, 301}) {
                GuiGraphics.print("== tab " + width);
                tab.drawContents(new GuiGraphics(854, 480), 10, 20, width, width / 2);
                if (width == 300) tab.scroll(10, -5);
            }
            for (Theme theme : new Theme[] {new Theme(), new NordTheme()}) {
                Panel gui = new Panel(null), panel = new Panel(gui);
                // The panel sits at 100,50, so its children land at 110,60 (button), 110,90
                // (disabled button), 110,120 (plain widget), 110,150 (text box) and 110,180
                // (scroll bar).
                gui.widgets.add(panel.setPosAndSize(100, 50, 300, 200));
                Widget off = new Button(panel).setPosAndSize(10, 40, 60, 20);
                PanelScrollBar bar = new PanelScrollBar(panel);
                off.enabled = false;
                // Half way along the 60 px bar from 180 to 240 puts the knob around 210; the tests
                // expect it filled over 206..214.
                bar.value = .5;
                panel.widgets.addAll(List.of(new Button(panel).setPosAndSize(10, 10, 60, 20), off, new Widget(panel).setPosAndSize(10, 70, 60, 20),
                        new TextBox(panel).setPosAndSize(10, 100, 100, 16), bar.setPosAndSize(10, 130, 8, 60)));
                mc.m_91152_(new ScreenWrapper(gui, theme));
                // At x 115 these y values hover nothing, the button, the plain widget and the
                // scroll bar in turn.
                for (int y : new int[] {0, 65, 125, 200}) {
                    GuiGraphics.print("== " + theme.getClass().getSimpleName() + " " + y);
                    mc.frame(115, y);
                }
            }
            mc.width = 640;
            mc.height = 360;
            DietScreen diet = new DietScreen();
            // The expected paper panel is 258 by 130 and centred in 640 by 360: (640 - 258) / 2 =
            // 191 and (360 - 130) / 2 = 115.
            diet.ySize = 120;
            show("diet", diet);
            // A window 6 px wide and 45 tall; the test expects the right half to be a 3 px surface
            // from x 3 with a 1 px strip.
            mc.width = 6;
            mc.height = 45;
            show("narrow team", new ScreenWrapper(new MyTeamScreen(), new Theme()));
            // A last marker after the narrow team frame.
            GuiGraphics.print("== end");
        }
    }

    @BeforeAll
    static void run() throws Throwable {
        out = StartTest.start("fr.telretro.ui.OutpostScreensTest$ScenarioScreens");
    }

    private static String part(String name) { return StartTest.part(out, name); }

    /** The first and last corners of a nine-slice from x1,y1 to x2,y2. */
    private static boolean slice(String part, String texture, int x1, int y1, int x2, int y2) {
        String blit = "blit telretro_ui:textures/gui/" + texture + ".png ";
        // The first check finds the top-left corner starting at x1,y1; the regex finds a blit of
        // the texture ending at x2,y2 just before its uv, the bottom-right corner.
        return part.contains(blit + x1 + "," + y1 + " -> ") && part.matches("(?s).*" + blit + "\\S+ -> " + x2 + "," + y2 + " uv.*");
    }

    @Test
    void anvilRimAndCreamLabelsPaintedContainersNoRim() {
        String p = part("AnvilScreen");
        // The rim must span the anvil box and be logged before the anvil texture.
        assertTrue(slice(p, "rim", 320, 173, 534, 307) && p.indexOf("rim.png") < p.indexOf("anvil.png"), p);
        has(out, "== AnvilScreen", "\"Repair & Name\" at 8,6 #FFF4E7CE shadow\ntext \"Inventory\" at 8,26 #FFF4E7CE shadow", "== ContainerScreen", "!rim.png");
    }

    @Test
    void paintedListGoesBySimpleName() {
        assertTrue(!part("HopperScreen").contains("rim.png") && slice(part("Barrel"), "rim", 332, 150, 522, 330));
    }

    @Test
    void eligibleBlitRunsMaterialWithSamplers() {
        String p = part("AnvilScreen"), samplers = " Sampler1=telretro_ui:textures/gui/board.png Sampler2=telretro_ui:textures/gui/paper.png"
                + " Sampler3=telretro_ui:textures/gui/metal.png\n";
        // The anvil's own texture is drawn with the material shader and the three samplers, while
        // no telretro_ui texture is; the chest texture keeps position_tex.
        assertTrue(p.matches("(?s).*container/anvil.png [^\n]* shader telretro_ui:material" + samplers + ".*") && !p.matches("(?s).*blit telretro_ui:[^\n]*material.*"), p);
        assertTrue(part("ContainerScreen").matches("(?s).*generic_54.png [^\n]* minecraft:position_tex\n.*"));
    }

    @Test
    void materialByNamespaceAndExclusions() {
        String[] lines = part("material").split("\n");
        // lines[0] is the material marker, so line i is the blit of TEXTURES[i - 1], and i < 6
        // covers the first five.
        for (int i = 1; i < 14; i++) assertEquals(i < 6, lines[i].contains(" telretro_ui:material "), lines[i]);
    }

    @Test
    void dietIsACentredPaperPanel() {
        String p = part("diet");
        assertTrue(slice(p, "paper", 191, 115, 449, 245) && !p.contains("diet:"), p);
    }

    @Test
    void bodyLabelsFollowItsBackground() {
        has(out, "== BodyHealthScreen", "body_health_screen.png 339,148", "translate 390,161,0\nscale 1,1,1\ntext \"ÉTAT DE SANTÉ\"");
        // Eight label lines carry the F4E7CE colour.
        assertEquals(8, count(part("BodyHealthScreen"), "F4E7CE"));
    }

    @Test
    void skillsIsTheSurfaceOverItsBounds() {
        String p = part("skills");
        assertTrue(slice(p, "surface", 20, 30, 220, 130) && !p.contains("a:b"), p);
    }

    @Test
    void advancementBoardLinksNodesInClip() {
        String p = part("tab 200");
        // The 200 by 100 tab drawn at 10,20 is clipped to 10,20 -> 210,120, then translated so the
        // board starts at 0,0.
        assertTrue(p.startsWith("== tab 200\nscissor 10,20 -> 210,120\npush\ntranslate 10,20,0\n") && slice(p, "board", 0, 0, 200, 100), p);
        int black = p.indexOf("#FF000000"), white = p.indexOf("#FFFFFFFF"), node = p.indexOf("fill 56,21 -> 82,47 #FF8B8B8B");
        // Draw order: board, black line, white line, then the node, all before the pop and the end
        // of the clip.
        assertTrue(p.lastIndexOf("board") < black && black < white && white < node && p.endsWith("pop\nscissor off\n"));
    }

    @Test
    void advancementTabCentresOnlyOnce() {
        has(out, "== tab 300", "fill 56,21 -> 82,47 #FF8B8B8B", "== tab 301", "fill 66,16 -> 92,42 #FF8B8B8B");
    }

    @Test
    void fancyMainPanelIsAFramedBoard() {
        String p = part("telretro_main_panel");
        // The main panel becomes a board with a rim over the element's 10,10 -> 110,60 box, and
        // the fancymenu texture is not drawn.
        assertTrue(slice(p, "board", 10, 10, 110, 60) && slice(p, "rim", 10, 10, 110, 60) && !p.contains("fancymenu:"), p);
    }

    @Test
    void onlyPanelIdentifiersBecomeBoards() {
        assertTrue(slice(part("telretro_pause_panel"), "board", 10, 10, 110, 60));
        has(out, "== other", "blit fancymenu:textures/panel.png 10,10 -> 110,60 ", "!board");
    }

    @Test
    void ftbThemeOutpostLook() {
        String p = part("Theme 0");
        // The board runs 3 px past the 854 by 480 screen on each side; the panel becomes a surface
        // and the idle button a button slice.
        assertTrue(slice(p, "board", -3, -3, 857, 483) && slice(p, "surface", 100, 50, 400, 250) && slice(p, "button", 110, 60, 170, 80), p);
        // The text box is a surface with a fill inset 1 px on each side.
        assertTrue(slice(p, "surface", 110, 150, 210, 166) && p.contains("fill 111,151 -> 209,165 #A0181411"));
        // The scroll bar is a surface with its knob filled at 206..214.
        assertTrue(slice(p, "surface", 110, 180, 118, 240) && p.contains("fill 111,206 -> 117,214 #FF9B7550"));
        // The disabled button gets the #88000000 cover, and four pieces after splitting on "fill "
        // means exactly three fills in the frame.
        assertTrue(p.contains("fill 110,90 -> 170,110 #88000000") && p.split("fill ").length == 4);
    }

    @Test
    void widgetStatesInBothThemes() {
        for (String theme : List.of("Theme ", "NordTheme ")) {
            assertTrue(slice(part(theme + 65), "button_hover", 110, 60, 170, 80), theme);
            // At y 0 no hover colour shows; at 125 the plain widget gets a translucent fill; at
            // 200 the knob takes the hover colour.
            has(out, "== " + theme + 0, "!button_hover", "!F2A033", "== " + theme + 125, "fill 110,120 -> 170,140 #30F2A033",
                    "== " + theme + 200, "fill 111,206 -> 117,214 #FFF2A033");
        }
    }

    @Test
    void teamSurfacesStripsAndChatBox() {
        String p = part("ScreenWrapper");
        // The team screen is one surface over the whole window with a 1 px strip at y 20.
        assertTrue(slice(p, "surface", 0, 0, 854, 480) && p.contains("fill 0,20 -> 854,21 #FF90765A"), p);
        // The right half from x 427 is its own surface, split by a 1 px strip at 427.
        assertTrue(slice(p, "surface", 427, 21, 854, 458) && p.contains("fill 427,21 -> 428,458 #FF90765A"));
        // The chat box is a surface inset 2 px with a fill inset 1 px more, and only three fills
        // are drawn.
        assertTrue(slice(p, "surface", 429, 460, 852, 478) && p.contains("fill 430,461 -> 851,477 #A0181411") && p.split("fill ").length == 4);
    }

    @Test
    void onePixelStripsFlatLargerSurfaces() {
        String p = part("narrow team");
        // In the 6 px window the right half is 3 px wide, and its strip is a plain 1 px fill from
        // 3,21 to 4,23.
        assertTrue(slice(p, "surface", 3, 21, 6, 23) && p.contains("fill 3,21 -> 4,23 #FF90765A"), p);
    }
}
