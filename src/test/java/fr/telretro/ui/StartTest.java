package fr.telretro.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launch;

/** The start with no scenario: the game loads the mod, then shows the title screen's first frame. */
class StartTest {
    private static String output;

    /** Runs the start as the README's start command does, and keeps what it printed. */
    static String start(String scenario) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            Launch.run(scenario);
        } finally {
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    /** What a run printed from the marker line starting "== name" up to the next marker. */
    static String part(String output, String name) {
        int start = output.indexOf("== " + name), end = output.indexOf("\n== ", start + 1);
        assertTrue(start >= 0, name);
        return output.substring(start, end < 0 ? output.length() : end + 1);
    }

    /** The lines are in the text in this order, a line marked "!" is not; a line "== name" moves to that part. */
    static void has(String output, String... lines) {
        String text = output;
        int at = 0;
        for (String line : lines) {
            if (line.startsWith("== ")) {
                text = part(output, line.substring(3));
                at = 0;
            } else if (line.startsWith("!")) assertFalse(text.contains(line.substring(1)), line + "\n" + text);
            else assertTrue((at = text.indexOf(line, at)) >= 0, line + "\n" + text);
        }
    }

    /** How many times the regex matches in the text. */
    static int count(String text, String regex) { return text.split(regex, -1).length - 1; }

    @BeforeAll
    static void startGame() throws Throwable {
        output = start(null);
    }

    @Test
    void modLoadsWithEveryMixinItsSubscribersAndItsShader() {
        assertTrue(output.contains("found mod telretro_ui"), output);
        TreeSet<String> mixins = new TreeSet<>();
        Matcher applied = Pattern.compile("mixin fr\\.telretro\\.mixin\\.(\\w+) applied to").matcher(output);
        while (applied.find()) mixins.add(applied.group(1));
        assertEquals(17, mixins.size(), mixins.toString());
        assertTrue(output.contains("constructed fr.telretro.ui.TelretroUI\n"));
        assertTrue(output.contains("registered fr.telretro.ui.TelretroUI$ClientEvents on the FORGE bus (5 subscribers)"));
        assertTrue(output.contains("registered fr.telretro.ui.SurvivalHud on the FORGE bus (2 subscribers)"));
        assertTrue(output.contains("registered fr.telretro.ui.GuiMaterial on the MOD bus (1 subscribers)"));
        assertTrue(output.contains("shader telretro_ui:material built: vertex and fragment programs read, "
                + "samplers [Sampler0, Sampler1, Sampler2, Sampler3]"));
    }

    @Test
    void titleFrameIsThePanoramaWithMetalButtons() {
        String frame = output.substring(output.indexOf("-- frame"));
        has(frame, "blit minecraft:textures/gui/title/background/panorama_overlay.png 0,0 -> 854,480", "!background.png 0,0",
                "blit telretro_ui:textures/gui/button.png 327,168 -> 333,174", "text \"Singleplayer\" at 0,0 #FFF4E7CE font telretro_ui:body",
                "blit telretro_ui:textures/gui/duck.png 7,461 -> 23,477", "!MISSING");
    }
}
