/*
 * Builds a small quest file in code, drives one long scenario against it, and checks the logged
 * draw calls and which screen is open after each step. Opening the FTB Quests screen is expected
 * to yield a MissionBoard; ticks, keys and clicks then move between the board, the native quest
 * view in a ScreenWrapper, and no screen. Steps share static state: ClientQuestFile.INSTANCE is
 * rebuilt, replaced or cleared between them, so their order matters. Each mark line carries the
 * open screen's class, and tests find sections by marker name plus that class.
 */
package fr.telretro.ui;

import static fr.telretro.ui.StartTest.count;
import static fr.telretro.ui.StartTest.has;
import static net.minecraft.network.chat.Component.m_237113_;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.ftb.mods.ftblibrary.icon.ImageIcon;
import dev.ftb.mods.ftblibrary.ui.ScreenWrapper;
import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.client.gui.FTBQuestsTheme;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;
import dev.ftb.mods.ftbquests.quest.Chapter;
import dev.ftb.mods.ftbquests.quest.ChapterImage;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.quest.reward.Reward;
import dev.ftb.mods.ftbquests.quest.task.Task;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mission board in place of FTB Quests' quest screen; the native quest view and the way back. */
class MissionBoardTest {
    /** Chapter "start": Abri (done) -> Eau (half) -> Radio (sealed), and Abri -> Cave (text hidden); then "guides". */
    static ClientQuestFile world() {
        ClientQuestFile file = ClientQuestFile.INSTANCE = new ClientQuestFile();
        file.selfTeamData = new TeamData();
        Chapter c = chapter("Premiers jours", "start");
        // Each task has a maxProgress of 2, so Abri at 2 is done, Eau at 1 is half way, and Cave
        // and Radio at 0 have not started.
        Quest abri = quest(c, "Abri", 0, 0, 2, null), eau = quest(c, "Eau", 2.5, 0, 1, abri), cave = quest(c, "Cave", 2.5, 3, 0, abri);
        // Radio depends on the unfinished Eau and hides its details until startable, which the
        // sealed step relies on.
        quest(c, "Radio", 7, 0, 0, eau).hideDetailsUntilStartable = true;
        abri.description.add(m_237113_("Trouve un abri."));
        cave.description.add(m_237113_("Le vin est au fond."));
        cave.hideTextUntilComplete = Quest.Tristate.TRUE;
        abri.rewards.add(new Reward());
        abri.rewards.get(0).title = m_237113_("Pain");
        chapter("Guides", "guides");
        return file;
    }

    static Chapter chapter(String title, String filename) {
        Chapter c = new Chapter();
        // Chapter ids count from 1 in insertion order, so start is 1 and guides is 2.
        c.id = ClientQuestFile.INSTANCE.chapters.size() + 1;
        c.title = m_237113_(title);
        c.filename = filename;
        ClientQuestFile.INSTANCE.chapters.add(c);
        return c;
    }

    static Quest quest(Chapter c, String title, double x, double y, long progress, Quest dependency) {
        Quest q = new Quest();
        Task task = new Task();
        // Quest ids start at 11 within each chapter: Abri 11, Eau 12, Cave 13, Radio 14.
        q.id = 11 + c.quests.size();
        q.title = m_237113_(title);
        q.x = x;
        q.y = y;
        task.title = m_237113_("Tâche " + title);
        task.maxProgress = 2;
        q.tasks.add(task);
        // Progress is stored against the task in the current file's team data, so quest only works
        // once selfTeamData is set.
        ClientQuestFile.INSTANCE.selfTeamData.progress.put(task, progress);
        if (dependency != null) q.dependencies.add(dependency);
        c.quests.add(q);
        return q;
    }

    /** In deceasedcraft, unless the path starts with "mc:". */
    static void image(int chapter, String path, double x, double y, double w) {
        ChapterImage i = new ChapterImage();
        i.chapter = ClientQuestFile.INSTANCE.chapters.get(chapter);
        // A path prefixed "mc:" goes into the minecraft namespace with the prefix removed;
        // questArtRules checks that such an image keeps that name.
        i.image = new ImageIcon(new ResourceLocation(path.startsWith("mc:") ? "minecraft" : "deceasedcraft", path.replace("mc:", "")));
        i.x = x;
        i.y = y;
        i.width = w;
        // Every image is 2 units tall; only position and width vary.
        i.height = 2;
        i.chapter.images.add(i);
    }

    static Minecraft mc() { return Minecraft.m_91087_(); }

    /** Prints a marker, the open screen (and the quest screen's chapter), then a frame. */
    static void mark(String name) {
        Object s = mc().f_91080_;
        GuiGraphics.print("== " + name + " " + (s == null ? "none" : s.getClass().getSimpleName()));
        // For the native view the chapter filename follows on its own line, which is how tests
        // tell start from guides.
        if (s instanceof ScreenWrapper w && w.getGui() instanceof QuestScreen q) GuiGraphics.print("chapter " + q.chapter.filename);
        mc().frame(0, 0);
    }

    static void openQuests(String name) {
        // Tests expect this to appear as MissionBoard when the file allows the board, and as
        // ScreenWrapper when it does not.
        mc().m_91152_(new ScreenWrapper(new QuestScreen(ClientQuestFile.INSTANCE, null), new FTBQuestsTheme()));
        mark(name);
    }

    static void click(int x, int y, int button, String name) {
        mc().click(x, y, button);
        mark(name);
    }

    static void key(int key, String name) {
        mc().key(key, 0);
        mark(name);
    }

    static void tick(String name) {
        mc().tick();
        mark(name);
    }

    public static class ScenarioAll {
        public static void main(String[] args) {
            ClientQuestFile file = world();
            openQuests("quests");
            // Clicks the Eau card, whose dossier then reads EN COURS.
            click(367, 207, 0, "eau");
            // The same spot clicked twice toggles following: first Ne plus suivre appears, then
            // Suivre la mission.
            click(700, 400, 0, "pinned");
            click(700, 400, 0, "unpinned");
            // Press, drag by 30,10, release, then one scroll step at 397,217; the moved frame
            // expects the view translated to 397.5,217.5 and zoomed to 1.013.
            mc().click(200, 420, 0);
            mc().drag(210, 425, 0, 30, 10);
            mc().release(210, 425, 0);
            mc().scroll(397, 217, 1);
            mark("moved");
            // GLFW key 256 is Escape, which leaves no screen open.
            key(256, "escape");
            openQuests("open");
            click(499, 207, 0, "sealed");
            click(367, 306, 0, "hidden");
            // With disableGui and canEdit the board survives a tick; dropping canEdit alone then
            // closes it.
            file.disableGui = file.canEdit = true;
            tick("editor");
            file.canEdit = false;
            tick("disabled");
            // A fresh file whose line flags leave one wire: Cave hides its line from Abri, and Eau
            // hides its line to Radio, so only Abri to Eau remains.
            file = world();
            file.chapters.get(0).quests.get(2).hideDependencyLines = true;
            file.chapters.get(0).quests.get(1).hideDependentLines = true;
            openQuests("flags");
            // world() replaces INSTANCE again while the board is open; the next tick must rebuild
            // the board to show the new chapter title, while file still points at the flags file.
            world().chapters.get(0).title = m_237113_("Nouveau carnet");
            tick("replaced");
            // Locked team data and then missing team data each close the board on the next tick.
            ClientQuestFile.INSTANCE.selfTeamData.locked = true;
            tick("locked");
            openQuests("open");
            ClientQuestFile.INSTANCE.selfTeamData = null;
            tick("no team");
            // With no team data, opening the quests keeps the native ScreenWrapper instead of the
            // board.
            ClientQuestFile.INSTANCE.chapters.get(0).quests.get(0).hidden = true;
            openQuests("no team data");
            // Puts the flags file back as INSTANCE before a last open and a tick with no file at
            // all.
            ClientQuestFile.INSTANCE = file;
            openQuests("open");
            ClientQuestFile.INSTANCE = null;
            tick("no file");
            world();
            // Chapter 0 gets headers, a metal frame, a paper corner, a paper background and an mc:
            // image; chapter 1 gets a header and three paper-frame pieces meant to join into one
            // panel.
            String h = "textures/custom/headers/header_", p = "textures/custom/frames/paper_frame/paper_frame";
            image(0, h + "worldinformation.png", 0, -8, 4);
            image(0, h + "thebasics.png", 0, -5, 7);
            image(0, "textures/custom/frames/metal.png", 0, -2, 2);
            image(0, p + "_corner.png", 3, 1, 2);
            image(0, "textures/custom/paper_bg.png", 0, 4, 2);
            image(0, "mc:" + h + "thebasics.png", 3, 4, 2);
            image(1, h + "intro.png", 0, -3, 7);
            image(1, p + "_corner.png", 0, 0, 2);
            image(1, p + "_straight.png", 3, 0, 2);
            image(1, p + "_full.png", 0, 4, 2);
            openQuests("board");
            // The click at 750,30 opens the native view; the two frames after it render with the
            // mouse at 60,36 and 120,10 so hover art is logged.
            click(750, 30, 0, "native");
            mc().frame(60, 36);
            mc().frame(120, 10);
            click(60, 36, 0, "guides");
            // Keeps the native QuestScreen so the log can show that going back leaves its chapter
            // at guides.
            QuestScreen left = (QuestScreen) ((ScreenWrapper) mc().f_91080_).getGui();
            click(60, 14, 0, "back");
            GuiGraphics.print("left behind: chapter " + left.chapter.filename);
            // The click at 700,426 opens the objectives view, logged as ScreenWrapper.
            click(700, 426, 0, "objectifs");
            key(256, "closed");
            openQuests("again");
            // GLFW key 257 is Enter, which on the reopened board opens the native view.
            key(257, "enter");
            // Each triple is x, y and mouse button; clicks run in order against whatever screen
            // the previous one left, and backPlateHitArea checks each outcome under its hit
            // marker.
            for (int[] c : new int[][] {{60, 26, 0}, {7, 10, 0}, {60, 26, 0}, {60, 3, 0}, {120, 10, 0}, {60, 14, 1}, {8, 4, 0}, {750, 30, 0}, {119, 25, 0}})
                click(c[0], c[1], c[2], "hit " + c[0] + "," + c[1] + "," + c[2]);
            // A 600 by 400 window narrows the board; GLFW key 258 with modifier 1 is Shift+Tab,
            // which should move the hover art to 96,374.
            mc().width = 600;
            mc().height = 400;
            openQuests("narrow");
            mc().key(258, 1);
            mark("shift tab");
        }
    }

    private static String out;

    @BeforeAll
    static void play() throws Throwable {
        out = StartTest.start("fr.telretro.ui.MissionBoardTest$ScenarioAll");
    }

    static String part(String name) { return StartTest.part(out, name); }

    @Test
    void questScreenOpensTheBoard() {
        String open = part("quests MissionBoard");
        has(open, "\"Guides\" at 0,0", "\"Cave\" at 16,54", "\"TERMINÉE\" at 596,124", "Trouve un abri.", "[x] Tâche Abri", "• Pain");
        // Three dependencies, Abri to Eau, Eau to Radio and Abri to Cave, each drawn as a fill 1
        // px tall.
        assertEquals(3, count(open, "fill 0,0 -> \\d+,1 #"));
        has(part("eau "), "\"EN COURS\" at 596,124");
        has(part("pinned "), "Ne plus suivre", "!Suivre la");
        has(part("unpinned "), "Suivre la mission");
        // Panning and one scroll step must show as this translate and a scale of 1.013.
        has(part("moved"), "translate 397.5,217.5,0", "scale 1.013,1.013,1");
        has(out, "== escape none");
        // In the 600 by 400 window the board scales to 0.795 and drops the Molette text.
        has(part("narrow MissionBoard"), "\"<\"", "scale 0.795,0.795,1", "!Molette");
        has(part("shift tab"), "button_hover.png 96,374 ", "!button_hover.png 18,374 ");
    }

    @Test
    void sealedCardAndHiddenTextDossier() {
        String sealed = part("sealed ");
        // The sealed Radio card hides its title, its follow button and its objectives, and shows
        // the locked wording.
        has(sealed, "\"verrouillée\" at 16,65", "SCELLÉ", "\"MISSION VERROUILLÉE\" at 596,98", "!Radio", "!Suivre", "!Objectifs");
        assertEquals(3, count(sealed, "book.png"));
        has(part("hidden "), "À ENTREPRENDRE", "Le contenu de ce dossier sera révélé", "!Le vin");
    }

    @Test
    void dependencyLineFlagsDropWires() {
        String flags = part("flags ");
        // Only Abri to Eau is left; both quests sit at y 0, so the wire is drawn at rotation 0
        // from 234,207 with a length of 133.
        assertEquals(1, count(flags, "fill 0,0 -> \\d+,1 #"));
        has(flags, "translate 234,207,0\nrotate 0 rad\nfill 0,0 -> 133,1 #FFAE915B");
    }

    @Test
    void tickClosesTheBoardOrReinitsItAndNoTeamDataKeepsTheQuestScreen() {
        // The tick outcomes from the scenario, in the order they were logged.
        has(out, "== editor MissionBoard", "== disabled none", "== locked none", "== no team none", "== no team data ScreenWrapper", "== no file none");
        has(part("replaced MissionBoard"), "Nouveau carnet");
    }

    @Test
    void vueFtbOpensTheRestyledNativeViewAndThePlateLeadsBack() {
        // The native view is restyled with the outpost slices, and the plate's hover colour
        // #FFF2A033 appears while the two grey colours are gone.
        has(part("native ScreenWrapper\nchapter start"), "board.png 0,0 -> 16,16 ", "surface.png 0,0 -> 4,4 ",
                "button.png 4,4 -> 10,10 ", "surface.png 118,0 -> 121,4 ", "fill 118,0 -> 124,30 #FF9B7550",
                "surface.png 4,460 -> 8,464 ", "fill 830,4 -> 850,24 #88000000", "metal.png 8,4 -> 14,10 ",
                "translate 17,10,0\nscale 1,1,1\ntext \"Tableau", "button_hover.png 4,26 -> 10,32 ", "fill 118,0 -> 124,30 #FFF2A033",
                "!#FF1F1F1F", "!#FF474747");
        has(out, "== guides ScreenWrapper\nchapter guides", "== back MissionBoard", "left behind: chapter guides",
                "== objectifs ScreenWrapper", "== closed none", "== again MissionBoard", "== enter ScreenWrapper");
    }

    @Test
    void questArtRules() {
        // Chapter art is redrawn: the header text gets scale 1.778, and the mc: header stays in
        // the minecraft namespace.
        has(part("native "), "logo_pixel.png 469,28 -> 509,68 ", "button.png 419,110 -> 425,116 ",
                "translate 443,112,0\nscale 1.778,1.778,1\ntext \"LES BASES\"", "rim.png 469,172 -> 477,180 ",
                "541,244 -> 581,284 uv 0,0.5 -> 0.5,1 ", "paper.png 469,316 -> 485,332 uv 0,0 ",
                "minecraft:textures/custom/headers/header_thebasics.png 541,316 ", "!blit deceasedcraft");
    }

    @Test
    void guidesPaperPiecesJoinIntoOnePanel() {
        String guides = part("guides ");
        // uv 0.938 is 240/256, where the 16 px edge of the 256 px paper sheet begins, so that blit
        // is the joined panel's bottom-right corner.
        has(guides, "GUIDE DU SURVIVANT", "469,220 -> 485,236 uv 0,0 ", "565,244 -> 581,260 uv 0.938,0.938 -> 1,1", "469,316 -> 485,332 uv 0,0 ");
        // The three paper pieces of the guides chapter give 18 paper.png blits in all.
        assertEquals(18, count(guides, "paper.png"));
    }

    @Test
    void backPlateHitArea() {
        // Each hit marker shows where a click on or around the back plate led, given the screen
        // the click before it left.
        has(out, "hit 60,26,0 ScreenWrapper\nchapter guides", "hit 7,10,0 ScreenWrapper\nchapter start", "hit 60,3,0 ScreenWrapper\nchapter guides",
                "hit 120,10,0 ScreenWrapper\nchapter guides", "hit 8,4,0 MissionBoard", "hit 119,25,0 MissionBoard");
        has(part("hit 60,14,1 ScreenWrapper\nchapter guides"), "surface.png 60,14 -> 64,18 ");
    }
}
