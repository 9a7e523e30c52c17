/*
 * Shows the local player's active quests, or in factions mode the known factions with their
 * reputation, on a framed board with tabs to the inventory and to the other mode. m_7856_ computes
 * the layout once. refresh then reloads the data: in quest mode it builds the sorted quest list
 * and rebuild turns the selected quest into wrapped, coloured detail lines. Rendering draws either
 * an empty-state card or the list plus a clipped, scrollable detail pane. Data is reloaded every
 * 20 ticks. Clicks, the wheel and the Up/Down keys change the selection and two scroll offsets,
 * each clamped to its valid range.
 */
package fr.telretro.ui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

import noppes.npcs.api.handler.data.IQuestObjective;
import noppes.npcs.client.TextBlockClient;
import noppes.npcs.controllers.FactionController;
import noppes.npcs.controllers.PlayerQuestController;
import noppes.npcs.controllers.data.Faction;
import noppes.npcs.controllers.data.PlayerData;
import noppes.npcs.controllers.data.PlayerFactionData;
import noppes.npcs.controllers.data.Quest;

import org.lwjgl.glfw.GLFW;

public final class SurvivorJournal extends Screen {

    /**
     * A Line is one already-wrapped row with its colour, so rendering does no wrapping.
     */
    private record Line(FormattedCharSequence text, int color) {}
    /**
     * An Entry caches a quest's translated title and category, so sorting and drawing reuse them.
     */
    private record Entry(Quest quest, Component title, Component category) {}

    /**
     * Static, so it outlives each screen instance: the new screens created by the tabs, or on
     * reopening, select the same quest by id while it is still active. It holds -1 until a quest
     * is first chosen.
     */
    private static int rememberedQuest = -1;
    /**
     * Fixed per instance; switching mode opens a new screen rather than flipping this flag.
     */
    private final boolean factions;
    private final Component title = OutpostArt.heading("JOURNAL DU SURVIVANT");
    private final Component subtitle = OutpostArt.body("Rencontres • Missions • Objectifs");
    private final Component dossierTitle = OutpostArt.heading("DOSSIER DE TERRAIN"),
            emptyTitle;
    private final List<Entry> quests = new ArrayList<>();
    private final List<Line> lines = new ArrayList<>();
    private List<FormattedCharSequence> emptyText = List.of();
    private Entry selected;
    private int left, top, panelWidth, panelHeight, contentTop, contentHeight, listWidth, detailX, detailWidth;
    /**
     * listOffset is the index of the first visible quest row, detailOffset is the detail pane's
     * scroll in pixels, and ticks drives the periodic refresh.
     */
    private int listOffset, detailOffset, ticks;

    public SurvivorJournal() {
        this(false);
    }

    public SurvivorJournal(boolean factions) {
        super(Component.m_237113_("Journal du survivant"));
        this.factions = factions;
        emptyTitle = OutpostArt.heading(factions ? "AUCUNE FACTION RENCONTRÉE" : "AUCUNE MISSION ACTIVE");
    }

    @Override
    protected void m_7856_() {
        // Example for f_96543_ = 424 and f_96544_ = 250: panelWidth 400, panelHeight 230, left 12,
        // top 10, contentTop 88, contentHeight 134, listWidth max(112, min(210, 133)) = 133,
        // detailX 171, detailWidth 225.
        panelWidth = Math.min(700, f_96543_ - 24);
        panelHeight = Math.min(380, f_96544_ - 20);
        left = (f_96543_ - panelWidth) / 2;
        top = (f_96544_ - panelHeight) / 2;
        // Content starts below the tab row (top+44 to top+68) and the rule at top+73. The 96 is
        // those 78 pixels plus an 18-pixel bottom margin.
        contentTop = top + 78;
        contentHeight = panelHeight - 96;
        listWidth = Math.max(112, Math.min(210, panelWidth / 3));
        // The 26 is a 16-pixel margin plus a 10-pixel gap; 42 adds the 16-pixel right margin.
        detailX = left + listWidth + 26;
        detailWidth = panelWidth - listWidth - 42;
        // Sous-navigation en trois onglets.
        tab("Inventaire", left + 16, () -> Minecraft.m_91087_()
                .m_91152_(new InventoryScreen(Minecraft.m_91087_().f_91074_)));
        // The Factions tab gets f_93623_ = !factions and the Missions tab gets factions, so only
        // the tab of the mode not shown has it true.
        tab("Factions", left + 110, () -> Minecraft.m_91087_().m_91152_(new SurvivorJournal(true))).f_93623_ = !factions;
        tab("Missions", left + 204, () -> Minecraft.m_91087_().m_91152_(new SurvivorJournal())).f_93623_ = factions;
        // Width 60 at 76 from the right edge leaves a 16-pixel margin, matching the tabs' left
        // margin.
        m_142416_(Button.m_253074_(Component.m_237113_("Fermer"), b -> m_7379_())
                .m_252987_(left + panelWidth - 76, top + 12, 60, 22).m_253136_());
        // Wrapped once here rather than every frame, to at most 340 pixels so it fits the
        // empty-state card.
        emptyText = f_96547_.m_92923_(OutpostArt.body(factions
                ? "Tes relations avec les factions rencontrées apparaîtront ici, avec ta réputation auprès de chacune." :
                "Les missions confiées par les personnages apparaîtront ici, avec leur description et leurs objectifs."),
                Math.min(340, panelWidth - 88));
        // Factions mode has no list, so the detail pane spans the panel. This must come before
        // refresh, because add wraps at detailWidth - 32.
        if (factions) {
            detailX = left + 18;
            detailWidth = panelWidth - 36;
        }
        refresh();
    }

    /**
     * Tabs are 88 wide and placed 94 apart by the callers, leaving 6-pixel gaps. The button is
     * returned so callers can set its flag.
     */
    private Button tab(String label, int x, Runnable action) {
        return m_142416_(Button.m_253074_(Component.m_237113_(label), b -> action.run())
                .m_252987_(x, top + 44, 88, 24).m_253136_());
    }

    /**
     * Entries are recreated on every call, so the old selected object is never reused. Selection
     * is restored below by quest id, not by identity.
     */
    private void refresh() {
        if (factions) { refreshFactions(); return; }
        quests.clear();
        for (Quest quest : PlayerQuestController.getActiveQuests(Minecraft.m_91087_().f_91074_))
            quests.add(new Entry(quest, Component.m_237115_(quest.title).m_130948_(OutpostArt.BODY),
                    Component.m_237115_(quest.category.title).m_130948_(OutpostArt.BODY)));
        // Sorts by the displayed, translated text: first category, then title.
        quests.sort(Comparator.comparing((Entry e) -> e.category.getString()).thenComparing(e -> e.title.getString()));
        selected = null;
        for (Entry entry : quests) if (entry.quest.id == rememberedQuest) { selected = entry; break; }
        // If the remembered quest is no longer active, the first entry is selected and becomes the
        // remembered one.
        if (selected == null && !quests.isEmpty()) selected = quests.get(0);
        if (selected != null) rememberedQuest = selected.quest.id;
        // Keeps the list from scrolling past its end after quests disappear. With 5 quests and 2
        // visible rows, an offset of 4 becomes 3.
        listOffset = Math.min(listOffset, Math.max(0, quests.size() - visibleRows()));
        rebuild();
    }

    /**
     * Factions mode writes straight into lines without a selection. Ids the controller cannot
     * resolve, and hidden factions, are skipped.
     */
    private void refreshFactions() {
        lines.clear();
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        PlayerFactionData data = PlayerData.get(player).factionData;
        List<Faction> known = new ArrayList<>();
        for (Integer key : data.factionData.keySet()) {
            Faction faction = FactionController.instance.getFaction(key);
            if (faction != null && !faction.hideFaction) known.add(faction);
        }
        known.sort(Comparator.comparing(f -> f.name));
        for (Faction faction : known) {
            add(Component.m_237115_(faction.name), 0xF2A033);
            add("Réputation : " + data.getFactionPoints(player, faction.id) + " • Relation : "
                    + (faction.isFriendlyToPlayer(player) ? "Amicale"
                    : faction.isAggressiveToPlayer(player) ? "Hostile" : "Neutre"), 0xF4E7CE);
            // The blank row separates factions, so each faction takes at least three rows.
            add("", 0xF4E7CE);
        }
        detailOffset = Math.min(detailOffset, maxScroll());
    }

    /**
     * Each quest card is 40 pixels tall plus a 4-pixel gap, and at least one row is always
     * assumed. A contentHeight of 134 gives 3 rows.
     */
    private int visibleRows() { return Math.max(1, contentHeight / 44); }

    private int maxScroll() {
        // Rows are 13 pixels and start 4 below the clip top. The clip spans contentHeight - 40.
        // Example: 10 rows with contentHeight 134 give 138 - 94 = 44 pixels of scroll.
        return Math.max(0, lines.size() * 13 + 8 - (contentHeight - 40));
    }

    private void add(Component text, int color) {
        // Wraps 32 px narrower than the panel to leave its 16 px margin on each side. An empty text
        // wraps to no line, so it becomes a space and a blank line still takes a row.
        if (text.getString().isEmpty()) text = Component.m_237113_(" ");
        for (FormattedCharSequence line : f_96547_.m_92923_(text.m_6881_().m_130948_(OutpostArt.BODY), detailWidth - 32))
            lines.add(new Line(line, color));
    }

    private void add(String text, int color) { add(Component.m_237113_(text), color); }

    /**
     * The order is title, log text, an OBJECTIFS heading with one bullet per objective, then the
     * quest NPC if one is named. Blank rows go between sections.
     */
    private void rebuild() {
        lines.clear();
        // With no quests there is no selection and lines stays empty, so rendering shows the empty
        // card.
        if (selected == null) return;
        Quest quest = selected.quest;
        add(selected.title, 0xF4E7CE);
        add("", 0xF4E7CE);
        for (Component line : new TextBlockClient(quest.getLogText(), detailWidth - 32, true,
                Minecraft.m_91087_().f_91074_).lines) add(line, 0xF4E7CE);
        add("", 0xF4E7CE);
        add("OBJECTIFS", 0xF2A033);
        for (IQuestObjective objective : quest.questInterface.getObjectives(Minecraft.m_91087_().f_91074_))
            add(Component.m_237113_("• ").m_7220_(objective.getMCText()), 0xF4E7CE);
        String npcName = quest.getNpcName();
        if (npcName != null && !npcName.isBlank()) {
            add("", 0xF4E7CE);
            add("RETOURNER AUPRÈS DE", 0xF2A033);
            add(Component.m_237115_(npcName), 0xF4E7CE);
        }
        // Clamps the old scroll position when the new text is shorter.
        detailOffset = Math.min(detailOffset, maxScroll());
    }

    @Override
    public void m_86600_() {
        // At 20 ticks per second this reloads about once a second. The scroll position survives,
        // being only clamped.
        if (++ticks % 20 == 0) refresh();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Dims the whole screen with translucent black before drawing the board on top.
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0x88000000);
        OutpostArt.framedBoard(graphics, left, top, panelWidth, panelHeight);
        OutpostArt.title(graphics, f_96547_, title, left + 18, top + 12, panelWidth - 108, 1.25f, 0xF4E7CE);
        OutpostArt.title(graphics, f_96547_, subtitle, left + 18, top + 29, panelWidth - 100, .85f, 0xC4AE82);
        OutpostArt.rule(graphics, left + 18, top + 73, panelWidth - 36, 0x88786547);
        // The emptiness test follows the mode: factions mode only fills lines, quest mode only
        // fills quests.
        if (factions ? lines.isEmpty() : quests.isEmpty()) {
            // The card is at most 380×174 and centred in the content area.
            int paperWidth = Math.min(380, panelWidth - 48);
            int paperHeight = Math.min(174, contentHeight);
            int paperX = left + (panelWidth - paperWidth) / 2;
            int paperY = contentTop + (contentHeight - paperHeight) / 2;
            OutpostArt.paper(graphics, paperX, paperY, paperWidth, paperHeight);
            OutpostArt.title(graphics, f_96547_, dossierTitle, paperX + 18, paperY + 12,
                    paperWidth - 36, .8f, 0xF2A033);
            OutpostArt.rule(graphics, paperX + 18, paperY + 26, paperWidth - 36, 0x6078613A);
            OutpostArt.title(graphics, f_96547_, emptyTitle, paperX + 18, paperY + 40,
                    paperWidth - 36, 1.2f, 0xF4E7CE);
            int y = paperY + 62;
            for (FormattedCharSequence line : emptyText) {
                graphics.m_280649_(f_96547_, line, paperX + 18, y, 0xF4E7CE, false);
                y += 13;
            }
        } else {
            // The !factions condition draws no list in factions mode. Only rows from listOffset up
            // to visibleRows() are drawn, and the selected one gets a gold underline.
            for (int i = listOffset; !factions && i < Math.min(quests.size(), listOffset + visibleRows()); i++) {
                Entry entry = quests.get(i);
                int x = left + 16, y = contentTop + (i - listOffset) * 44;
                OutpostArt.slice(graphics, OutpostArt.METAL, x, y, listWidth, 40);
                if (entry == selected) OutpostArt.rule(graphics, x + 8, y + 36, listWidth - 16, 0xFFDDB642);
                OutpostArt.title(graphics, f_96547_, entry.category, x + 10, y + 7, listWidth - 20, .75f, 0xC4AE82);
                OutpostArt.title(graphics, f_96547_, entry.title, x + 10, y + 21, listWidth - 20, 1, 0xF4E7CE);
            }
            OutpostArt.paper(graphics, detailX, contentTop, detailWidth, contentHeight);
            OutpostArt.title(graphics, f_96547_, dossierTitle, detailX + 16, contentTop + 12, detailWidth - 32, .8f, 0xF2A033);
            OutpostArt.rule(graphics, detailX + 16, contentTop + 26, detailWidth - 32, 0x6078613A);
            // Clips from 32 below contentTop to 8 above the pane bottom, the same height that
            // maxScroll assumes.
            graphics.m_280588_(detailX + 14, contentTop + 32, detailX + detailWidth - 14, contentTop + contentHeight - 8);
            int y = contentTop + 36 - detailOffset;
            for (Line line : lines) {
                // Skips rows entirely outside the clip. A row partly above the top still draws and
                // is cut by the clip.
                if (y + 13 >= contentTop + 32 && y < contentTop + contentHeight - 8)
                    graphics.m_280649_(f_96547_, line.text, detailX + 16, y, line.color, false);
                y += 13;
            }
            graphics.m_280618_();
            if (maxScroll() > 0) {
                int trackHeight = contentHeight - 44;
                // The thumb is proportional to the visible share, with a minimum of 8. With track
                // 90 and 138 pixels of content, the thumb is 58 and moves over 32 pixels as
                // detailOffset goes from 0 to 44.
                int thumb = Math.max(8, trackHeight * trackHeight / (lines.size() * 13 + 8));
                int offset = (trackHeight - thumb) * detailOffset / maxScroll();
                graphics.m_280509_(detailX + detailWidth - 9, contentTop + 34 + offset,
                        detailX + detailWidth - 7, contentTop + 34 + offset + thumb, 0xAA78613A);
            }
        }
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!factions && button == 0 && mouseX >= left + 16 && mouseX < left + 16 + listWidth
                && mouseY >= contentTop && mouseY < contentTop + visibleRows() * 44) {
            // Clicks in the 4-pixel gap under a card fall into the card above. The size check
            // ignores empty rows past the end of the list.
            int index = listOffset + (int) (mouseY - contentTop) / 44;
            if (index < quests.size()) {
                selected = quests.get(index);
                rememberedQuest = selected.quest.id;
                // Resetting the scroll before rebuild makes a new quest open at its top.
                detailOffset = 0;
                rebuild();
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (mouseY >= contentTop && mouseY < contentTop + contentHeight) {
            if (!factions && mouseX >= left + 16 && mouseX < left + 16 + listWidth) {
                // The list scrolls one row per whole wheel unit; the cast truncates fractional
                // deltas such as 0.5 to 0.
                listOffset = Math.max(0, Math.min(Math.max(0, quests.size() - visibleRows()), listOffset - (int) delta));
                return true;
            }
            if (mouseX >= detailX && mouseX < detailX + detailWidth) {
                // The detail pane scrolls 26 pixels, two text rows, per wheel unit.
                detailOffset = Math.max(0, Math.min(maxScroll(), detailOffset - (int) (delta * 26)));
                return true;
            }
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // In factions mode quests is never filled, so arrow keys go to the superclass there.
        if (key != GLFW.GLFW_KEY_UP && key != GLFW.GLFW_KEY_DOWN || quests.isEmpty()) return super.m_7933_(key, scanCode, modifiers);
        int index = quests.indexOf(selected);
        // Clamped at both ends, so Up on the first quest keeps it selected.
        index = Math.max(0, Math.min(quests.size() - 1, index + (key == GLFW.GLFW_KEY_DOWN ? 1 : -1)));
        selected = quests.get(index);
        rememberedQuest = selected.quest.id;
        detailOffset = 0;
        // Scrolls just enough to keep the selection visible. With 3 visible rows and offset 0,
        // moving to index 3 sets the offset to 1.
        listOffset = Math.max(0, Math.min(listOffset, index));
        if (index >= listOffset + visibleRows()) listOffset = index - visibleRows() + 1;
        rebuild();
        return true;
    }

    @Override
    public boolean m_7043_() { return false; }
}
