/*
 * Mod entry point whose client handlers swap and decorate screens. Opening a CustomNPCs quest log
 * or faction screen opens a SurvivorJournal instead, and the FTB quest screen is replaced by
 * MissionBoard unless nativeMode is set. While nativeMode is set, the native quest screen gets a
 * drawn back button in its top-left corner; clicking it or closing that screen clears the flag.
 * Title, pause, options and starter kit screens have their button labels restyled, and every
 * screen gets the signature drawn near its bottom-left corner.
 */
package fr.telretro.ui;

import dev.ftb.mods.ftblibrary.ui.ScreenWrapper;
import dev.ftb.mods.ftbquests.client.ClientQuestFile;
import dev.ftb.mods.ftbquests.client.gui.quests.QuestScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.OptionsScreen;
import net.minecraft.client.gui.screens.OptionsSubScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import noppes.npcs.client.gui.player.GuiFaction;
import noppes.npcs.client.gui.player.GuiQuestLog;

@Mod(TelretroUI.ID)
public final class TelretroUI {
    public static final String ID = "telretro_ui";

    @Mod.EventBusSubscriber(modid = TelretroUI.ID, value = Dist.CLIENT)
    public static final class ClientEvents {
        /**
         * While true, the FTB quest screen opens natively instead of as MissionBoard; the handlers
         * here only ever set it to false.
         */
        static boolean nativeMode;

        private static final Component PAUSE_TITLE = OutpostArt.heading("POSTE DE SURVIVANTS");
        private static final Component BACK_TITLE = OutpostArt.body("Tableau Telretro");

        /**
         * True only in native mode and when the screen is a ScreenWrapper whose GUI is a
         * QuestScreen.
         */
        private static boolean nativeQuests(Screen screen) {
            return nativeMode && screen instanceof ScreenWrapper wrapper && wrapper.getGui() instanceof QuestScreen;
        }

        @SubscribeEvent
        public static void closing(ScreenEvent.Closing event) {
            // Closing the native quest screen clears native mode, so the next quest screen is
            // swapped for MissionBoard again.
            if (nativeQuests(event.getScreen())) nativeMode = false;
        }

        @SubscribeEvent
        public static void opening(ScreenEvent.Opening event) {
            // The quest log opens the journal in its default view, and the faction screen passes
            // true.
            if (event.getNewScreen() instanceof GuiQuestLog) {
                event.setNewScreen(new SurvivorJournal());
            } else if (event.getNewScreen() instanceof GuiFaction) {
                event.setNewScreen(new SurvivorJournal(true));
            } else if (!nativeMode && event.getNewScreen() instanceof ScreenWrapper wrapper
                    && wrapper.getGui() instanceof QuestScreen && ClientQuestFile.exists()
                    && ClientQuestFile.INSTANCE.selfTeamData != null) {
                // Reached only when quest data and the player's team data are loaded; otherwise
                // the native quest screen opens unchanged.
                event.setNewScreen(new MissionBoard());
            }
        }

        /**
         * Lowest priority makes this handler run after others for the same event, so buttons they
         * add are restyled as well.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public static void init(ScreenEvent.Init.Post event) {
            Screen screen = event.getScreen();
            if (screen instanceof TitleScreen || screen instanceof PauseScreen || screen instanceof OptionsScreen
                    || screen instanceof OptionsSubScreen
                    || screen.getClass().getName().startsWith("com.natamus.starterkit_common_forge.")) {
                for (GuiEventListener listener : screen.m_6702_()) {
                    if (listener instanceof Button button) {
                        // Only the starter kit label is replaced with French text; every other
                        // button keeps its text, copied with the BODY style applied.
                        Component title = button.m_6035_().getString().equals("Choose Starter Kit")
                                ? Component.m_237113_("Choisir cette classe") : button.m_6035_();
                        button.m_93666_(title.m_6881_().m_130948_(OutpostArt.BODY));
                    }
                }
            }
        }

        @SubscribeEvent
        public static void back(ScreenEvent.MouseButtonPressed.Pre event) {
            if (!nativeQuests(event.getScreen()) || event.getButton() != 0) return;
            // The hit box spans x 8 to 120 and y 4 to 26, the same area as the metal slice drawn
            // in render at 8, 4 with size 112 by 22.
            if (event.getMouseX() < 8 || event.getMouseX() >= 120 || event.getMouseY() < 4 || event.getMouseY() >= 26) {
                return;
            }

            // The flag is cleared first so later quest screens are swapped for MissionBoard again;
            // cancelling keeps the quest screen from also handling this click.
            nativeMode = false;
            Minecraft.m_91087_().m_91152_(new MissionBoard());
            event.setCanceled(true);
        }

        @SubscribeEvent
        public static void render(ScreenEvent.Render.Post event) {
            // Drawn on every screen 19 pixels above the bottom edge, clamped to 0 on screens
            // shorter than that.
            OutpostArt.duckSignature(event.getGuiGraphics(), 7, Math.max(0, event.getScreen().f_96544_ - 19));
            if (nativeQuests(event.getScreen())) {
                OutpostArt.slice(event.getGuiGraphics(), OutpostArt.METAL, 8, 4, 112, 22);
                OutpostArt.title(event.getGuiGraphics(), Minecraft.m_91087_().f_91062_, BACK_TITLE, 17, 10, 94,
                        1F, 0xEEE2C3);
            }

            if (event.getScreen() instanceof PauseScreen screen) {
                Font font = Minecraft.m_91087_().f_91062_;
                int width = font.m_92852_(PAUSE_TITLE);
                // The pause title is centred horizontally from its measured width and placed 93
                // pixels above the screen's vertical middle.
                OutpostArt.title(event.getGuiGraphics(), font, PAUSE_TITLE, (screen.f_96543_ - width) / 2,
                        screen.f_96544_ / 2 - 93, 230, 1F, 0xEEE2C3);
            }
        }
    }
}
