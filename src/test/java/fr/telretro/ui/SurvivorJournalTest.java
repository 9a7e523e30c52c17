/*
 * Each nested scenario class adds CustomNPCs quests or faction points, opens the quest log or
 * faction screen, drives it with clicks, key codes, wheel scrolls and ticks, and prints named
 * frames. Each test starts the game with one scenario and checks its frames in order. The screens
 * open as the survivor journal, so the expected lines are its list rows, the gold rule under the
 * selected row and the dossier title on the right, built by row, rule and dossier.
 */
package fr.telretro.ui;

import static fr.telretro.ui.StartTest.has;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

import noppes.npcs.client.gui.player.GuiFaction;
import noppes.npcs.client.gui.player.GuiQuestLog;
import noppes.npcs.controllers.FactionController;
import noppes.npcs.controllers.PlayerQuestController;
import noppes.npcs.controllers.data.Faction;
import noppes.npcs.controllers.data.PlayerData;
import noppes.npcs.controllers.data.Quest;
import noppes.npcs.controllers.data.QuestCategory;

import org.junit.jupiter.api.Test;

/** The survivor journal in place of CustomNPCs' quest log and faction screens. */
class SurvivorJournalTest {
    /**
     * Gives the client a player the first time it is asked, so scenarios that set none can still
     * reach PlayerData.get and the screens.
     */
    static Minecraft mc() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) mc.f_91074_ = new LocalPlayer();
        return mc;
    }

    static void quest(String title, String category, String npc, int words) {
        Quest quest = new Quest();
        quest.id = PlayerQuestController.activeQuests.size();
        quest.title = title;
        quest.category = new QuestCategory(category);
        // The title is followed by words copies of " mot". 3 gives "Journal de Citerne mot mot
        // mot", and 400 gives a text long enough to scroll.
        quest.logText = "Journal de " + title + " mot".repeat(words);
        quest.npcName = npc;
        quest.questInterface.objectives.add(() -> Component.m_237113_("Trouver " + title));
        PlayerQuestController.activeQuests.add(quest);
    }

    static void frame(String name) {
        GuiGraphics.print("== " + name);
        mc().frame(0, 0);
    }

    static String run(String scenario) throws Throwable {
        return StartTest.start(SurvivorJournalTest.class.getName() + "$" + scenario);
    }

    static String row(String title) { return "text \"" + title + "\" at 0,0 #FFF4E7CE font"; }

    /**
     * The rule under a list row. Rows are 44 px apart, so row 0 is at y 164 and row 2 at y 252.
     */
    static String rule(int row) { return "fill 101," + (164 + 44 * row) + " -> 295," + (165 + 44 * row) + " #FFDDB642"; }

    static String dossier(String title) { return "text \"" + title + "\" at 329,164"; }

    public static class Missions {
        public static void main(String[] args) {
            // Sorted by category, then title, the list is Citerne, Puits, Radio, and Citerne comes
            // up selected.
            quest("Puits", "Eau", "Marta", 3);
            quest("Radio", "Signal", null, 400);
            quest("Citerne", "Eau", null, 3);
            mc().m_91152_(new GuiQuestLog());
            frame("open " + mc().f_91080_.getClass().getSimpleName());
            // y 194 is row 1, Puits, whose NPC name adds the "RETOURNER AUPRÈS DE" line.
            mc().click(150, 194, 0);
            frame("click");
            // 264 is GLFW's Down key, which moves to Radio. The wheel at x 400, over the dossier,
            // then scrolls Radio's long text past its title.
            mc().key(264, 0);
            mc().scroll(400, 200, -1);
            frame("down");
            // A tab click at y 106 gives the clicked tab's column the dark fill. Here x 230 falls
            // in 187 to 275, the factions view.
            mc().click(230, 106, 0);
            frame("factions");
            mc().click(324, 106, 0);
            // Added while the journal is open, Antenne stays out of the list for 19 ticks and
            // shows on the 20th. It sorts before Radio, which stays selected and so moves to row
            // 3.
            quest("Antenne", "Signal", null, 3);
            for (int i = 0; i < 19; i++) mc().tick();
            frame("tick19");
            mc().tick();
            frame("tick20");
            mc().click(730, 70, 0);
            GuiGraphics.print("== closed " + mc().f_91080_);
            mc().m_91152_(new GuiQuestLog());
            mc().click(130, 106, 0);
            GuiGraphics.print("== tab " + mc().f_91080_.getClass().getSimpleName());
        }
    }

    @Test
    void questLogOpensTheJournalsMissions() throws Throwable {
        has(run("Missions"), "== open SurvivorJournal", rule(0), row("Citerne"), row("Puits"), row("Radio"), dossier("Citerne"),
                "text \"Journal de Citerne mot mot mot\" at 329,190", "text \"OBJECTIFS\"", "text \"• Trouver Citerne\"", "!RETOURNER",
                "== click", rule(1), dossier("Puits"), "text \"RETOURNER AUPRÈS DE\"", "text \"Marta\" at 329,",
                "== down", rule(2), "text \"Journal de Radio mot", "!" + dossier("Radio"),
                "== factions", "!" + row("Radio"), "fill 187,94 -> 275,118 #88000000", "== tick19", "!Antenne",
                "== tick20", row("Antenne"), rule(3), row("Radio"), "fill 281,94 -> 369,118 #88000000",
                "== closed null", "== tab InventoryScreen");
    }

    public static class Factions {
        public static void main(String[] args) {
            String[] names = {"Pillards", "Abri", "Marchands", "Ombre"};
            // Id 4 has points but no faction, and Ombre is hidden, so three rows remain, by name:
            // Abri 2000 Amicale, Marchands 900 Neutre, Pillards 100 Hostile.
            int[] points = {100, 2000, 900, 3000, 50};
            for (int id = 0; id < 5; id++) {
                if (id < 4) FactionController.instance.factions.put(id, new Faction(id, names[id]));
                PlayerData.get(mc().f_91074_).factionData.factionData.put(id, points[id]);
            }
            FactionController.instance.factions.get(3).hideFaction = true;
            mc().m_91152_(new GuiFaction());
            frame("factions");
        }
    }

    /** Known factions by name with the three relations; hidden ones and unknown ids left out. */
    @Test
    void factionScreenOpensTheJournalsFactions() throws Throwable {
        has(run("Factions"), "== factions", "!Ombre", "!: 50 ", "!AUCUNE", "!#FFDDB642",
                "text \"Abri\" at 111,164", "text \"Réputation : 2000 • Relation : Amicale\" at 111,177",
                "text \"Marchands\" at 111,203", "text \"Réputation : 900 • Relation : Neutre\" at 111,216",
                "text \"Pillards\" at 111,242", "text \"Réputation : 100 • Relation : Hostile\" at 111,255");
    }

    public static class Remembered {
        public static void main(String[] args) {
            quest("Bravo", "Zone B", null, 3);
            quest("Alpha", "Zone B", null, 3);
            quest("Delta", "Zone A", null, 3);
            mc().m_91152_(new GuiQuestLog());
            // Sorted, the list is Delta, Alpha, Bravo, so y 238 is row 2, Bravo. Key 256, Escape,
            // closes the journal before the reopen.
            mc().click(150, 238, 0);
            mc().key(256, 0);
            mc().m_91152_(new GuiQuestLog());
            frame("reopened");
            // Index 0 is Bravo, the first added, so no chosen quest is left and Delta, first by
            // category, is chosen.
            PlayerQuestController.activeQuests.remove(0);
            mc().m_91152_(new GuiQuestLog());
            frame("gone");
        }
    }

    /** The chosen quest survives a reopen, else the first by category, then title, is chosen. */
    @Test
    void rememberedSelection() throws Throwable {
        has(run("Remembered"), "== reopened", rule(2), dossier("Bravo"), "== gone", rule(0), dossier("Delta"));
    }

    public static class Keys {
        public static void main(String[] args) {
            // Eight quests in one category sort by title, Q1 to Q8, and the list shows six rows at
            // a time.
            for (int i = 1; i <= 8; i++) quest("Q" + i, "C", null, 3);
            mc().m_91152_(new GuiQuestLog());
            mc().key(265, 0);
            frame("top");
            // Seven presses reach Q8 and the eighth stops there. The list then shows Q3 to Q8,
            // with Q8 on row 5.
            for (int i = 0; i < 8; i++) mc().key(264, 0);
            frame("bottom");
            // Six presses back reach Q2, which the list brings to the top, pushing Q8 out of view.
            for (int i = 0; i < 6; i++) mc().key(265, 0);
            frame("up");
            // The wheel moves the list but not the selection, back to Q3 to Q8. Selected Q2 is
            // then out of view and no rule is drawn.
            mc().scroll(150, 200, -1);
            frame("wheel");
        }
    }

    /** Up/Down stop at both ends, the list follows the selection, and the wheel scrolls the list. */
    @Test
    void keyboardSelectionAndListScroll() throws Throwable {
        has(run("Keys"), "== top", "!" + row("Q7"), rule(0), row("Q1"), dossier("Q1"),
                "== bottom", "!" + row("Q2"), row("Q3"), rule(5), row("Q8"), dossier("Q8"),
                "== up", "!" + row("Q8"), rule(0), row("Q2"), dossier("Q2"),
                "== wheel", "!" + row("Q2"), "!#FFDDB642", row("Q3"), row("Q8"));
    }

    public static class Empty {
        public static void main(String[] args) {
            mc().m_91152_(new GuiQuestLog());
            frame("missions");
            mc().m_91152_(new GuiFaction());
            frame("factions");
        }
    }

    @Test
    void emptyViews() throws Throwable {
        has(run("Empty"), "== missions", "text \"AUCUNE MISSION ACTIVE\" at 0,0 #FFF4E7CE scale 1.2", "!OBJECTIFS",
                "== factions", "text \"AUCUNE FACTION RENCONTRÉE\" at 0,0 #FFF4E7CE scale 1.2", "!Réputation");
    }
}
