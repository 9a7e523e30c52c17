/*
 * Shows the player's visible quest chapters as a pannable, zoomable graph of cards, with a
 * scrolling text panel for the selected quest. Init lays out three screen areas and picks a
 * chapter; chooseChapter then rebuilds the cards, the dependency edges, the selection and the
 * panel lines. Each render clears and refills the hit list as buttons are drawn, and the mouse and
 * keyboard handlers act on that list, so clicks and Tab focus always refer to the last drawn
 * frame. Every 20 ticks the tick handler checks for chapter or quest changes and rebuilds only
 * when something differs. Static ids carry the chosen chapter and quest across openings of the
 * screen.
 */
package fr.telretro.ui;

import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.net.TogglePinnedMessage;
import dev.ftb.mods.ftbquests.quest.Chapter;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.TeamData;
import dev.ftb.mods.ftbquests.quest.reward.Reward;
import dev.ftb.mods.ftbquests.quest.task.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Quaternionf;
import org.lwjgl.glfw.GLFW;

/**
 * Tableau des missions texturé : arborescence déplaçable et dossier structuré.
 * On ne réimplémente pas l'XP/loot : les boutons ouvrent la vue native de FTB Quests.
 */
public final class MissionBoard extends Screen {
    private static final ResourceLocation BOARD = tex("board");
    private static final ResourceLocation PAPER = tex("paper");
    private static final ResourceLocation METAL = tex("metal");
    private static final int CREAM = 0xEEE2C3;
    private static final int INK = 0xF4E7CE;
    private static final int GOLD = 0xDDB642;
    /**
     * Static, so the last chosen chapter and quest survive closing and reopening the screen.
     */
    private static long rememberedChapter;
    private static long rememberedQuest;

    /**
     * Half-open test: the right and bottom edges are excluded, so Rect(10, 10, 5, 5) holds x from
     * 10 up to but not including 15.
     */
    private record Rect(int x, int y, int w, int h) {
        boolean contains(double mx, double my) { return mx >= x && my >= y && mx < x + w && my < y + h; }
    }
    /**
     * x and y are compressed layout coordinates in unscaled pixels, not the quest's own
     * coordinates; titleLines is the title pre-wrapped at 92 pixels.
     */
    private record Card(Quest quest, double x, double y, String title, boolean locked, List<FormattedCharSequence> titleLines) {}
    private record Edge(Card from, Card to) {}
    /**
     * The list order is the drawing order, and keyboard focus indexes into it.
     */
    private record Hit(Rect box, Runnable action) {}
    private record Line(FormattedCharSequence text, int color) {}

    /**
     * Insertion order follows the chapter's quest order, so the "first card" fallbacks pick the
     * first visible quest of the chapter.
     */
    private final LinkedHashMap<Long, Card> cards = new LinkedHashMap<>();
    private final List<Edge> edges = new ArrayList<>();
    private final List<Line> dossier = new ArrayList<>();
    private final List<Hit> hits = new ArrayList<>();
    /**
     * Styled labels are cached per string so they are not rebuilt every frame; each distinct
     * string adds one entry.
     */
    private final Map<String, Component> bodyLabels = new HashMap<>();
    private final Map<String, Component> headingLabels = new HashMap<>();
    private ClientQuestFile file;
    private List<Chapter> chapters = List.of();
    private Chapter chapter;
    private Quest selected;
    private Rect graph, detail;
    /**
     * keyboardHit is -1 while no button has keyboard focus.
     */
    private int sideWidth, chapterOffset, detailOffset, ticks, keyboardHit = -1;
    /**
     * A card centre lands at graph.x + panX + card.x * zoom on screen, so the pan values are
     * graph-local pixel offsets.
     */
    private double panX, panY, zoom = 1.0;
    private boolean dragging;
    private long opened = System.nanoTime();
    // Un seul quaternion réutilisé pour toutes les rotations ; évite des allocations à chaque frame.
    private final Quaternionf wireRotation = new Quaternionf();

    public MissionBoard() {
        super(Component.m_237113_("Tableau des missions"));
    }

    private static ResourceLocation tex(String n) {
        return new ResourceLocation(TelretroUI.ID, "textures/gui/" + n + ".png");
    }

    private TeamData team() {
        return file.selfTeamData;
    }

    @Override
    protected void m_7856_() {
        file = ClientQuestFile.INSTANCE;
        // The side chapter list appears only on screens at least 620 wide and takes a fifth of the
        // width, capped at 150: 620 gives 124 and 800 gives 150.
        sideWidth = f_96543_ >= 620 ? Math.min(150, f_96543_ / 5) : 0;
        // The panel width is a third of the screen, clamped to 148..256, so a 600-wide screen gets
        // 200.
        int dw = Math.min(256, Math.max(148, f_96543_ / 3));
        detail = new Rect(f_96543_ - dw - 22, 64, dw, f_96544_ - 98);
        // Without the side list, the graph starts lower to leave room for the arrow buttons and
        // the chapter title drawn at y 64.
        int top = sideWidth == 0 ? 88 : 64;
        graph = new Rect(sideWidth + 18, top, Math.max(60, detail.x - sideWidth - 28), f_96544_ - top - 30);
        chapters = file.getVisibleChapters(team());
        // The remembered chapter is reused while it is still visible; otherwise the first visible
        // one is used, or null if there are none.
        chooseChapter(chapters.stream().filter(c -> c.getId() == rememberedChapter).findFirst()
                .orElse(chapters.isEmpty() ? null : chapters.get(0)));
    }

    /**
     * Resets the selection, cards, edges and panel scroll. The tick handler calls this too, so a
     * detected change also resets the pan and zoom through overview.
     */
    private void chooseChapter(Chapter c) {
        chapter = c;
        selected = null;
        cards.clear();
        edges.clear();
        detailOffset = 0;
        if (chapter != null) {
            rememberedChapter = chapter.getId();
            List<Quest> visible = chapter.getQuests().stream().filter(q -> q.isVisible(team())).toList();
            // Distinct x values, sorted, become column index times 146, and y values become row
            // index times 110. Quest x values 0, 2.5 and 7 map to 0, 146 and 292, removing uneven
            // gaps; two quests with equal coordinates share a slot.
            TreeSet<Double> xs = new TreeSet<>(), ys = new TreeSet<>();
            for (Quest q : visible) {
                xs.add(q.getX());
                ys.add(q.getY());
            }
            Map<Double, Integer> ix = new HashMap<>(), iy = new HashMap<>();
            for (double v : xs) ix.put(v, ix.size() * 146);
            for (double v : ys) iy.put(v, iy.size() * 110);
            for (Quest q : visible) {
                // A quest counts as sealed while it hides its details until startable and the team
                // cannot start it yet. The same test is repeated in the panel, the tick check,
                // render and the key handler.
                boolean secret = q.hideDetailsUntilStartable() && !team().canStartTasks(q);
                String title = secret ? "Mission verrouillée" : q.getTitle().getString();
                cards.put(q.getId(), new Card(q, ix.get(q.getX()), iy.get(q.getY()), title, secret,
                        f_96547_.m_92923_(OutpostArt.body(title), 92)));
            }
            for (Card card : cards.values()) {
                // Edges run from each dependency to its dependent. They are skipped when the
                // dependent hides dependency lines, when the parent hides dependent lines, or when
                // the parent has no card in this chapter.
                if (card.quest.shouldHideDependencyLines()) continue;
                card.quest.streamDependencies().forEach(d -> {
                    Card parent = cards.get(d.getId());
                    if (parent != null && !parent.quest.shouldHideDependentLines())
                        edges.add(new Edge(parent, card));
                });
            }
            // The remembered quest stays selected if it is in this chapter; otherwise the first
            // card is selected.
            Card remembered = cards.get(rememberedQuest);
            if (remembered != null) selected = remembered.quest;
            else if (!cards.isEmpty()) selected = cards.values().iterator().next().quest;
        }
        overview();
        rebuildDossier();
    }

    /**
     * Fits the bounding box of all card centres, widened by 148 by 112 for the cards themselves,
     * with zoom clamped to 0.55..1. For a 400x300 graph and centres spanning 0..438 by 0..220:
     * 400/586 = 0.68 beats 300/332 = 0.90, and panX = 200 - 438 * 0.68 / 2, about 50.
     */
    private void overview() {
        if (cards.isEmpty()) {
            fit();
            return;
        }
        double minx = Double.POSITIVE_INFINITY, miny = minx, maxx = Double.NEGATIVE_INFINITY, maxy = maxx;
        for (Card card : cards.values()) {
            minx = Math.min(minx, card.x);
            maxx = Math.max(maxx, card.x);
            miny = Math.min(miny, card.y);
            maxy = Math.max(maxy, card.y);
        }
        zoom = Math.max(0.55, Math.min(1, Math.min(graph.w / (maxx - minx + 148), graph.h / (maxy - miny + 112))));
        panX = graph.w / 2.0 - (minx + maxx) * zoom / 2;
        panY = graph.h / 2.0 - (miny + maxy) * zoom / 2;
    }

    /**
     * Zoom returns to 1 and the selected card, or the first card, is placed at the graph centre.
     */
    private void fit() {
        zoom = 1;
        if (cards.isEmpty()) {
            panX = graph.w / 2.0;
            panY = graph.h / 2.0;
            return;
        }
        Card focus = selected == null ? cards.values().iterator().next() : cards.get(selected.getId());
        panX = graph.w / 2.0 - focus.x;
        panY = graph.h / 2.0 - focus.y;
    }

    /**
     * Also stored statically so that reopening or returning to this chapter selects the same
     * quest.
     */
    private void select(Quest quest) {
        selected = quest;
        rememberedQuest = quest.getId();
        detailOffset = 0;
        rebuildDossier();
    }

    private void addText(String text, int color) {
        int width = Math.max(72, detail.w - 40);
        // Strips two-character formatting codes starting with §. The -1 split keeps trailing empty
        // parts, and an empty part becomes a space so a blank line still produces one Line.
        for (String part : text.replaceAll("§.", "").split("\n", -1))
            for (FormattedCharSequence line : f_96547_.m_92923_(OutpostArt.body(part.isEmpty() ? " " : part), width))
                dossier.add(new Line(line, color));
    }

    /**
     * Builds the panel in a fixed order: title, status, description, tasks with progress, then
     * rewards. Sealed quests stop after a short notice, and a null selection shows a single
     * message.
     */
    private void rebuildDossier() {
        dossier.clear();
        if (selected == null) {
            addText("Aucune mission visible dans ce chapitre.", INK);
            return;
        }
        boolean secret = selected.hideDetailsUntilStartable() && !team().canStartTasks(selected);
        if (secret) {
            addText("MISSION VERROUILLÉE", 0xF2A033);
            addText("Termine les prérequis pour consulter ce dossier.", INK);
            return;
        }
        addText(selected.getTitle().getString(), INK);
        addText("", INK);
        addText(team().isCompleted(selected) ? "TERMINÉE" : team().isStarted(selected) ? "EN COURS" : "À ENTREPRENDRE", 0xF2A033);
        addText("", INK);
        // The hide-text setting is read with false as its default.
        if (selected.getHideTextUntilComplete().get(false) && !team().isCompleted(selected))
            addText("Le contenu de ce dossier sera révélé à la fin de la mission.", INK);
        else for (Component c : selected.getDescription()) addText(c.getString(), INK);
        addText("", INK);
        addText("OBJECTIFS", 0xF2A033);
        for (Task t : selected.getTasks()) {
            addText((team().isCompleted(t) ? "[x] " : "[ ] ") + t.getTitle().getString(), INK);
            addText("    " + team().getRelativeProgress(t) + " %", 0xE6C69A);
        }
        if (!selected.getRewards().isEmpty()) {
            addText("", INK);
            addText("RÉCOMPENSES", 0xF2A033);
            for (Reward r : selected.getRewards()) addText("• " + r.getTitle().getString(), INK);
        }
        // Keeps the scroll inside the new content height, using the same 13 px per line plus 8,
        // minus the track, as the wheel handler and the scrollbar.
        detailOffset = Math.min(detailOffset, Math.max(0, dossier.size() * 13 + 8 - (detail.h - 100)));
    }

    @Override
    public void m_86600_() {
        // Closes without quest data, re-runs init when the quest file instance is replaced, and
        // closes when the team is locked or the GUI is disabled for non-editors.
        if (!ClientQuestFile.exists() || ClientQuestFile.INSTANCE.selfTeamData == null) m_7379_();
        else if (file != ClientQuestFile.INSTANCE) m_7856_();
        else if (team().isLocked() || (file.isDisableGui() && !file.canEdit())) m_7379_();
        else if (++ticks % 20 == 0) {
            List<Chapter> nextChapters = file.getVisibleChapters(team());
            boolean changed = !nextChapters.equals(chapters);
            chapters = nextChapters;
            if (chapter != null) {
                int visible = 0;
                // Flags new quests and quests whose sealed state flipped; comparing the visible
                // count with the card count also catches removed quests.
                for (Quest q : chapter.getQuests()) if (!q.isVisible(team())) continue;
                else {
                    visible++;
                    Card old = cards.get(q.getId());
                    if (old == null || old.locked != (q.hideDetailsUntilStartable() && !team().canStartTasks(q))) changed = true;
                }
                if (visible != cards.size()) changed = true;
            }
            // On change, the current chapter is rebuilt if it is still listed, else the first one
            // is used. Otherwise only the panel is refreshed, so progress text updates without
            // resetting the view.
            if (changed) chooseChapter(chapters.contains(chapter) ? chapter : (chapters.isEmpty() ? null : chapters.get(0)));
            else rebuildDossier();
        }
    }

    private Component body(String s) {
        return bodyLabels.computeIfAbsent(s, OutpostArt::body);
    }

    private Component heading(String s) {
        return headingLabels.computeIfAbsent(s, OutpostArt::heading);
    }

    private void text(GuiGraphics g, String value, int x, int y, int color) {
        g.m_280614_(f_96547_, body(value), x, y, color, false);
    }

    private void clipText(GuiGraphics g, String value, int x, int y, int width, int color) {
        OutpostArt.title(g, f_96547_, body(value), x, y, Math.max(1, width), 1f, color);
    }

    private void texture(GuiGraphics g, ResourceLocation res, int x, int y, int w, int h) {
        OutpostArt.slice(g, res, x, y, w, h);
    }

    /**
     * The button shows as highlighted when hovered, or when keyboardHit equals hits.size(), the
     * index this button receives when it is added at the end. The label shrinks to fit: a 62-wide
     * button leaves 34 pixels, so a 50-pixel label is drawn at scale 0.68, centred.
     */
    private void button(GuiGraphics g, String label, Rect r, int mx, int my, Runnable action) {
        texture(g, r.contains(mx, my) || keyboardHit == hits.size() ? OutpostArt.HOVER : OutpostArt.BUTTON, r.x, r.y, r.w, r.h);
        if (r.contains(mx, my) || keyboardHit == hits.size()) {
            g.m_280509_(r.x + 3, r.y + 3, r.x + r.w - 3, r.y + r.h - 3, 0x35D7AD35);
            OutpostArt.rule(g, r.x + 7, r.y + r.h - 4, r.w - 14, 0xFFD7AD35);
        }
        Component text = body(label);
        int available = Math.max(8, r.w - (r.w > 44 ? 28 : 8));
        float scale = Math.min(1f, (float) available / Math.max(1, f_96547_.m_92852_(text)));
        OutpostArt.title(g, f_96547_, text, r.x + Math.round((r.w - f_96547_.m_92852_(text) * scale) / 2f),
                r.y + Math.round((r.h - 9f * scale) / 2f), available, scale, CREAM);
        hits.add(new Hit(r, action));
    }

    /**
     * Cards are 124x88 scaled by zoom and centred on their projected layout point; at zoom 0.5 a
     * card is 62x44.
     */
    private Rect rect(Card card) {
        int w = (int) (124 * zoom), h = (int) (88 * zoom);
        return new Rect(graph.x + (int) (panX + card.x * zoom) - w / 2,
                graph.y + (int) (panY + card.y * zoom) - h / 2, w, h);
    }

    /**
     * Draws a 1-pixel-high rectangle of the truncated length, rotated about the start point by the
     * segment angle, inside a pushed pose; zero-length segments draw nothing.
     */
    private void line(GuiGraphics g, int x1, int y1, int x2, int y2, int color) {
        int length = (int) Math.hypot(x2 - x1, y2 - y1);
        if (length == 0) return;
        var pose = g.m_280168_();
        pose.m_85836_();
        pose.m_252880_(x1, y1, 0);
        wireRotation.rotationZ((float) Math.atan2(y2 - y1, x2 - x1));
        pose.m_252781_(wireRotation);
        g.m_280509_(0, 0, length, 1, color);
        pose.m_85849_();
    }

    @Override
    public void m_88315_(GuiGraphics g, int mx, int my, float partial) {
        // Clearing first means only buttons drawn in this frame can be clicked or focused.
        hits.clear();
        g.m_280509_(0, 0, f_96543_, f_96544_, 0xE8090806);
        OutpostArt.board(g, 8, 8, f_96543_ - 16, f_96544_ - 16);
        g.m_280509_(12, 12, f_96543_ - 12, 57, 0xB010100D);
        OutpostArt.title(g, f_96547_, heading("POSTE DE SURVIVANTS"), 24, 19, f_96543_ - 170, 1.6f, CREAM);
        text(g, "TABLEAU DES MISSIONS", 25, 43, 0xBEA878);
        button(g, "Vue FTB", new Rect(f_96543_ - 132, 22, 62, 23), mx, my, () -> openNative(null));
        button(g, "Fermer", new Rect(f_96543_ - 64, 22, 48, 23), mx, my, this::m_7379_);

        if (sideWidth > 0) {
            // Rows are 36 px high, so a 300-high graph fits 7. The upper bound on chapterOffset is
            // applied here because the wheel handler only clamps it at zero.
            int rows = Math.max(1, (graph.h - 26) / 36);
            chapterOffset = Math.max(0, Math.min(chapterOffset, Math.max(0, chapters.size() - rows)));
            for (int i = chapterOffset; i < Math.min(chapters.size(), chapterOffset + rows); i++) {
                Chapter c = chapters.get(i);
                Rect r = new Rect(18, 68 + (i - chapterOffset) * 36, sideWidth - 10, 32);
                button(g, c.getTitle().getString(), r, mx, my, () -> chooseChapter(c));
                if (c == chapter) g.m_280509_(r.x + 2, r.y + 3, r.x + 4, r.y + r.h - 3, 0xFFD7AD35);
            }
            clipText(g, "Molette : chapitres", 22, f_96544_ - 40, sideWidth - 16, CREAM);
        } else {
            button(g, "<", new Rect(18, 64, 24, 20), mx, my, () -> cycle(-1));
            button(g, ">", new Rect(46, 64, 24, 20), mx, my, () -> cycle(1));
            if (chapter != null) clipText(g, chapter.getTitle().getString(), 76, 70, graph.w - 62, CREAM);
        }

        // Edges and cards are clipped to the graph area until the matching disable call.
        g.m_280588_(graph.x, graph.y, graph.x + graph.w, graph.y + graph.h);
        for (Edge e : edges) {
            Rect a = rect(e.from), b = rect(e.to);
            int ax = a.x + a.w / 2, ay = a.y + a.h / 2, bx = b.x + b.w / 2, by = b.y + b.h / 2;
            // Skips an edge only when both ends lie beyond the same side of the graph.
            if (Math.max(ax, bx) < graph.x || Math.min(ax, bx) > graph.x + graph.w ||
                    Math.max(ay, by) < graph.y || Math.min(ay, by) > graph.y + graph.h) continue;
            // Edges from completed parents use the muted gold; others use dark red.
            line(g, ax, ay, bx, by, team().isCompleted(e.from.quest) ? 0xFFAE915B : 0xFF88392C);
        }
        Card hover = null;
        for (Card card : cards.values()) {
            Rect r = rect(card);
            if (r.x + r.w < graph.x || r.x > graph.x + graph.w || r.y + r.h < graph.y || r.y > graph.y + graph.h)
                continue;
            var pose = g.m_280168_();
            // The low three bits of the id give 0..7, so the tilt runs from -3 to 4 times 0.007
            // radians and stays the same for a quest across frames.
            float tilt = ((card.quest.getId() & 7L) - 3L) * 0.007f;
            OutpostArt.rotated(g, wireRotation, tilt, r.x + r.w / 2f, r.y + r.h / 2f);
            // After moving to the card corner and scaling by zoom, the card contents use fixed
            // 124x88 coordinates whatever the zoom.
            pose.m_252880_(r.x, r.y, 0);
            pose.m_85841_((float) zoom, (float) zoom, 1f);
            OutpostArt.paper(g, 0, 0, 124, 88);
            text(g, "MISSION", 16, 14, 0xF1CF99);
            g.m_280509_(12, 25, 38, 50, 0x1830251A);
            if (!card.locked) card.quest.getIcon().draw(g, 14, 27, 22, 22);
            for (int i = 0; i < Math.min(2, card.titleLines.size()); i++)
                g.m_280649_(f_96547_, card.titleLines.get(i), 16, 54 + i * 11, INK, false);
            int p = team().getRelativeProgress(card.quest);
            OutpostArt.title(g, f_96547_, heading(card.locked ? "SCELLÉ" : p == 100 ? "ACCOMPLIE" : p + " %"),
                    45, 28, 64, 0.85f, p == 100 ? 0x405639 : 0xF2A033);
            OutpostArt.rule(g, 45, 46, 64, 0x40685437);
            // The bar track is 64 px and its fill is 64 * p / 100 in integer maths, so 50 % fills
            // 32 px.
            OutpostArt.rule(g, 45, 46, 64 * p / 100, 0xFF8B7040);
            if (card.quest == selected) {
                OutpostArt.rule(g, 10, 81, 104, 0xFFC39832);
                OutpostArt.rule(g, 10, 82, 104, 0xFFC39832);
            }
            pose.m_85849_();
            // Requiring the cursor inside the graph stops clipped card parts from showing a
            // tooltip; when cards overlap, the last one drawn wins.
            if (graph.contains(mx, my) && r.contains(mx, my)) hover = card;
        }
        g.m_280618_();
        if (cards.isEmpty()) clipText(g, "Aucune mission visible", graph.x + 8, graph.y + 50, graph.w - 16, CREAM);

        OutpostArt.paper(g, detail.x, detail.y, detail.w, detail.h);
        OutpostArt.title(g, f_96547_, heading("DOSSIER DE MISSION"), detail.x + 22, detail.y + 17,
                detail.w - 44, .8f, 0xF2A033);
        OutpostArt.rule(g, detail.x + 18, detail.y + 24, detail.w - 36, 0x6078613A);
        // The text area runs from 30 px below the panel top to 70 px above its bottom, leaving
        // room for the two action buttons; only lines overlapping it are drawn.
        g.m_280588_(detail.x + 18, detail.y + 30, detail.x + detail.w - 18, detail.y + detail.h - 70);
        int y = detail.y + 34 - detailOffset;
        for (Line line : dossier) {
            if (y + 13 >= detail.y + 30 && y < detail.y + detail.h - 70)
                g.m_280649_(f_96547_, line.text, detail.x + 20, y, line.color, false);
            y += 13;
        }
        g.m_280618_();
        // The thumb length is proportional to the visible share, with a minimum of 8: a 200 track
        // with 400 of content gives a 100 thumb that moves 100 px over 200 px of scroll.
        int total = dossier.size() * 13 + 8, track = detail.h - 100;
        if (total > track) {
            int bar = Math.max(8, track * track / total);
            int pos = (track - bar) * detailOffset / Math.max(1, total - track);
            g.m_280509_(detail.x + detail.w - 10, detail.y + 30, detail.x + detail.w - 8,
                    detail.y + 30 + track, 0x30685437);
            g.m_280509_(detail.x + detail.w - 10, detail.y + 30 + pos, detail.x + detail.w - 8,
                    detail.y + 30 + pos + bar, 0xFF8B7040);
        }
        // Sealed quests get no pin or native-view buttons.
        if (selected != null && (!selected.hideDetailsUntilStartable() || team().canStartTasks(selected))) {
            button(g, ClientQuestFile.isQuestPinned(selected.getId()) ? "Ne plus suivre" : "Suivre la mission",
                    new Rect(detail.x + 10, detail.y + detail.h - 57, detail.w - 20, 22), mx, my,
                    () -> new TogglePinnedMessage(selected.getId()).sendToServer());
            button(g, "Objectifs / récompenses",
                    new Rect(detail.x + 10, detail.y + detail.h - 31, detail.w - 20, 22), mx, my,
                    () -> openNative(selected));
        }
        button(g, "Recentrer", new Rect(graph.x, f_96544_ - 26, 72, 18), mx, my, this::fit);
        if (graph.w > 176)
            button(g, "Vue d'ensemble", new Rect(graph.x + 78, f_96544_ - 26, 94, 18), mx, my, this::overview);
        if (graph.w > 370)
            clipText(g, "Glisser : déplacer • Molette : zoom", graph.x + 182, f_96544_ - 21,
                    graph.w - 186, CREAM);
        if (hover != null) g.m_280557_(f_96547_, Component.m_237113_(hover.title), mx, my);
        // The black overlay starts at alpha 180 and fades linearly to zero over 220 ms, so after
        // 110 ms the alpha is 90.
        int fade = (int) (180 * Math.max(0, 1 - (System.nanoTime() - opened) / 220_000_000.0));
        if (fade > 0) g.m_280509_(0, 0, f_96543_, f_96544_, fade << 24);
    }

    /**
     * Wraps with floorMod. With no current chapter, indexOf gives -1, so forward goes to index 0
     * and back to index n - 2.
     */
    private void cycle(int delta) {
        if (!chapters.isEmpty())
            chooseChapter(chapters.get(Math.floorMod(chapters.indexOf(chapter) + delta, chapters.size())));
    }

    private void openNative(Quest quest) {
        TelretroUI.ClientEvents.nativeMode = true;
        if (quest == null) ClientQuestFile.openGui();
        else ClientQuestFile.openGui(quest, true);
    }

    /**
     * Only the left button acts here: buttons from the last frame come first, then cards in map
     * order, and a press on empty graph space starts a drag.
     */
    @Override
    public boolean m_6375_(double mx, double my, int button) {
        if (button == 0) {
            for (Hit h : hits) if (h.box.contains(mx, my)) {
                h.action.run();
                return true;
            }
            if (graph.contains(mx, my)) {
                for (Card c : cards.values()) if (rect(c).contains(mx, my)) {
                    select(c.quest);
                    return true;
                }
                dragging = true;
                return true;
            }
        }
        return super.m_6375_(mx, my, button);
    }

    @Override
    public boolean m_6348_(double mx, double my, int button) {
        dragging = false;
        return super.m_6348_(mx, my, button);
    }

    @Override
    public boolean m_7979_(double mx, double my, int button, double dx, double dy) {
        // Panning follows the pointer delta in screen pixels, whatever the zoom.
        if (dragging) {
            panX += dx;
            panY += dy;
            return true;
        }
        return super.m_7979_(mx, my, button, dx, dy);
    }

    @Override
    public boolean m_6050_(double mx, double my, double amount) {
        // The panel scrolls 26 px per wheel step within the same limit used by rebuildDossier.
        if (detail.contains(mx, my)) {
            int max = Math.max(0, dossier.size() * 13 + 8 - (detail.h - 100));
            detailOffset = Math.max(0, Math.min(max, detailOffset - (int) (amount * 26)));
            return true;
        }
        if (mx < graph.x && sideWidth > 0) {
            chapterOffset = Math.max(0, chapterOffset - (int) amount);
            return true;
        }
        // Zoom changes by a factor of 1.12 per step within 0.55..1.5, and the pan is adjusted so
        // the point under the cursor stays put. At zoom 1, pan 0 and cursor 100 px into the graph,
        // the next zoom of 1.12 gives panX = 100 - 100 * 1.12 = -12, and -12 + 100 * 1.12 is still
        // 100.
        if (graph.contains(mx, my)) {
            double next = Math.max(0.55, Math.min(1.5, zoom * Math.pow(1.12, amount)));
            panX = mx - graph.x - (mx - graph.x - panX) * next / zoom;
            panY = my - graph.y - (my - graph.y - panY) * next / zoom;
            zoom = next;
            return true;
        }
        return super.m_6050_(mx, my, amount);
    }

    @Override
    public boolean m_7933_(int key, int scan, int modifiers) {
        if (key == GLFW.GLFW_KEY_ESCAPE) {
            m_7379_();
            return true;
        }
        if (key == GLFW.GLFW_KEY_TAB && !hits.isEmpty()) {
            // Shift+Tab steps backwards. Adding hits.size() keeps the result non-negative. From the
            // initial -1, Tab goes to 0 and Shift+Tab to the last button.
            if (keyboardHit < 0 && (modifiers & GLFW.GLFW_MOD_SHIFT) != 0) keyboardHit = 0;
            keyboardHit = (keyboardHit + ((modifiers & GLFW.GLFW_MOD_SHIFT) == 0 ? 1 : -1) + hits.size()) % hits.size();
            return true;
        }
        // Enter on a focused button is handled here, so the later Enter branch opens the native
        // view only when no button has focus.
        if ((key == GLFW.GLFW_KEY_ENTER || key == GLFW.GLFW_KEY_SPACE) && keyboardHit >= 0 && keyboardHit < hits.size()) {
            hits.get(keyboardHit).action.run();
            return true;
        }
        if (key == GLFW.GLFW_KEY_LEFT || key == GLFW.GLFW_KEY_RIGHT) {
            cycle(key == GLFW.GLFW_KEY_LEFT ? -1 : 1);
            return true;
        }
        if (key == GLFW.GLFW_KEY_HOME) {
            fit();
            return true;
        }
        if (key == GLFW.GLFW_KEY_ENTER && selected != null && (!selected.hideDetailsUntilStartable() || team().canStartTasks(selected))) {
            openNative(selected);
            return true;
        }
        return super.m_7933_(key, scan, modifiers);
    }

    @Override
    public boolean m_7043_() { return false; }
}
