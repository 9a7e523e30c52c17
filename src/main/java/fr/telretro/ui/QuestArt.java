/*
 * Draws replacement art for quest-book image icons whose texture comes from one fixed namespace,
 * and reports whether it drew anything. The texture path picks the branch: the world-information
 * header becomes a centred square logo, headers listed in TITLES become a button strip with a
 * fitted title, frame textures become pieces of the paper sheet or a container rim, and the paper
 * background becomes a paper fill. Any other icon, including one from another namespace, is left
 * untouched and answered with false.
 */
package fr.telretro.ui;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftblibrary.icon.ImageIcon;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class QuestArt {
    /**
     * Drawn in place of the world-information header, scaled to the largest square that fits the
     * icon's box.
     */
    private static final ResourceLocation LOGO = new ResourceLocation(TelretroUI.ID, "textures/gui/telretro_logo_pixel.png");

    // Quest header textures replaced by a drawn strip carrying this title
    private static final Map<String, Component> TITLES = Map.ofEntries(
            Map.entry("textures/custom/headers/header_chapter0.png", OutpostArt.body("LES PREMIERS JOURS")),
            Map.entry("textures/custom/headers/header_intro.png", OutpostArt.body("GUIDE DU SURVIVANT")),
            Map.entry("textures/custom/headers/header_armorsets.png", OutpostArt.body("ÉQUIPEMENTS DE PROTECTION")),
            Map.entry("textures/custom/headers/header_artillery.png", OutpostArt.body("ARTILLERIE")),
            Map.entry("textures/custom/headers/header_autocannons.png", OutpostArt.body("CANONS AUTOMATIQUES")),
            Map.entry("textures/custom/headers/header_bosses.png", OutpostArt.body("MENACES MAJEURES")),
            Map.entry("textures/custom/headers/header_cannons_bigcannons.png", OutpostArt.body("CANONS LOURDS")),
            Map.entry("textures/custom/headers/header_cannons_radars.png", OutpostArt.body("RADARS")),
            Map.entry("textures/custom/headers/header_districts.png", OutpostArt.body("QUARTIERS")),
            Map.entry("textures/custom/headers/header_districts_common.png", OutpostArt.body("QUARTIERS COMMUNS")),
            Map.entry("textures/custom/headers/header_districts_npcs.png", OutpostArt.body("RENCONTRES")),
            Map.entry("textures/custom/headers/header_districts_special.png", OutpostArt.body("ZONES SPÉCIALES")),
            Map.entry("textures/custom/headers/header_hordebuildings.png", OutpostArt.body("BÂTIMENTS À HORDES")),
            Map.entry("textures/custom/headers/header_hordewaves.png", OutpostArt.body("VAGUES DE HORDES")),
            Map.entry("textures/custom/headers/header_mainquest_1.png", OutpostArt.body("À LA RECHERCHE DU REMÈDE")),
            Map.entry("textures/custom/headers/header_parcool.png", OutpostArt.body("DÉPLACEMENTS")),
            Map.entry("textures/custom/headers/header_parcool_skills.png", OutpostArt.body("TECHNIQUES DE DÉPLACEMENT")),
            Map.entry("textures/custom/headers/header_parcool_ziplines.png", OutpostArt.body("TYROLIENNES")),
            Map.entry("textures/custom/headers/header_power.png", OutpostArt.body("ÉNERGIE")),
            Map.entry("textures/custom/headers/header_scrapping.png", OutpostArt.body("RÉCUPÉRATION")),
            Map.entry("textures/custom/headers/header_survival.png", OutpostArt.body("SURVIE")),
            Map.entry("textures/custom/headers/header_survival_death.png", OutpostArt.body("MORT ET RÉCUPÉRATION")),
            Map.entry("textures/custom/headers/header_survival_healing.png", OutpostArt.body("SOINS")),
            Map.entry("textures/custom/headers/header_survival_limbdamage.png", OutpostArt.body("BLESSURES")),
            Map.entry("textures/custom/headers/header_survival_water.png", OutpostArt.body("EAU ET HYDRATATION")),
            Map.entry("textures/custom/headers/header_tempreature.png", OutpostArt.body("TEMPÉRATURE")),
            Map.entry("textures/custom/headers/header_thebasics.png", OutpostArt.body("LES BASES")),
            Map.entry("textures/custom/headers/header_thebasics_create.png", OutpostArt.body("MÉCANIQUE")),
            Map.entry("textures/custom/headers/header_thebasics_immersive.png", OutpostArt.body("INDUSTRIE")),
            Map.entry("textures/custom/headers/header_thebasics_reactors.png", OutpostArt.body("RÉACTEURS")),
            Map.entry("textures/custom/headers/header_weapons_melee.png", OutpostArt.body("ARMES DE MÊLÉE")),
            Map.entry("textures/custom/headers/header_weapons_ranged.png", OutpostArt.body("ARMES À DISTANCE")),
            Map.entry("textures/header_transportation_cars.png", OutpostArt.body("VÉHICULES"))
    );

    /**
     * Branches are tested in a fixed order: the logo path, then exact title paths, then the frames
     * prefix, then the paper background. A true result means the whole box was painted here.
     */
    public static boolean draw(Icon icon, GuiGraphics graphics, int x, int y, int width, int height) {
        // The pattern variable is bound only when the icon is an ImageIcon, so the namespace test
        // on its texture never runs for other icon types.
        if (!(icon instanceof ImageIcon imageIcon) || !imageIcon.texture.m_135827_().equals("deceasedcraft")) {
            return false;
        }

        String path = imageIcon.texture.m_135815_();

        if (path.equals("textures/custom/headers/header_worldinformation.png")) {
            // Example: a 100 by 40 box gives side 40, offset 30 across and 0 down. The 1x1 region
            // of a 1x1 texture size in the blit maps the whole image onto that square.
            int side = Math.min(width, height);
            graphics.m_280411_(LOGO, x + (width - side) / 2, y + (height - side) / 2, side, side, 0.0F, 0.0F, 1, 1, 1, 1);
            return true;
        }

        Component title = TITLES.get(path);
        if (title != null) {
            // The strip is a seventh of the width, clamped between 1 and the box height, then
            // centred vertically. Example: width 210 and height 60 give a 30-pixel strip, so
            // stripY is y + 15.
            int stripHeight = Math.max(1, Math.min(height, Math.round(width / 7.0F)));
            int stripY = y + (height - stripHeight) / 2;
            OutpostArt.slice(graphics, OutpostArt.BUTTON, x, stripY, width, stripHeight);
            Font font = Minecraft.m_91087_().f_91062_;
            // Fit the title both to the strip height and to its width
            float scale = Math.max(0.05F, Math.min((stripHeight - 4) / 9.0F, (width - 10)
                    / (float) Math.max(1, font.m_92852_(title))));
            // Continuing the example with a title 100 px wide, scale is min(26 / 9, 200 / 100) =
            // 2, placing the text at x + 5 and stripY + 6, with 9 taken as the unscaled text
            // height. The 0.05 floor keeps scale positive when the box is narrower than its
            // margins, and max(1, …) avoids dividing by zero for an empty title.
            OutpostArt.title(graphics, font, title,
                    x + Math.round((width - font.m_92852_(title) * scale) / 2.0F),
                    stripY + Math.round((stripHeight - 9.0F * scale) / 2.0F),
                    Math.max(1, width - 8), scale, 0xF4E7CE);
            return true;
        }

        if (path.startsWith("textures/custom/frames/")) {
            // Inside the frames folder only paths containing paper_frame map onto the PAPER sheet;
            // every other frame gets the container rim and still returns true.
            if (path.contains("paper_frame")) {
                if (path.endsWith("_full.png")) {
                    OutpostArt.paper(graphics, x, y, width, height);
                } else if (path.endsWith("_corner.png")) {
                    // The PAPER sheet is treated as 256 by 256: corners use the 128-pixel square
                    // at (0, 128), straights the 16 by 128 column at (112, 128), and any other
                    // paper_frame the 64-pixel square at (96, 96), each stretched over the whole
                    // box.
                    graphics.m_280411_(OutpostArt.PAPER, x, y, width, height, 0.0F, 128.0F, 128, 128, 256, 256);
                } else if (path.endsWith("_straight.png")) {
                    graphics.m_280411_(OutpostArt.PAPER, x, y, width, height, 112.0F, 128.0F, 16, 128, 256, 256);
                } else {
                    graphics.m_280411_(OutpostArt.PAPER, x, y, width, height, 96.0F, 96.0F, 64, 64, 256, 256);
                }
            } else {
                OutpostArt.containerRim(graphics, x, y, width, height);
            }
            return true;
        }

        // Exact match only, so other files directly under textures/custom/ are not covered by this
        // branch.
        if (path.equals("textures/custom/paper_bg.png")) {
            OutpostArt.paper(graphics, x, y, width, height);
            return true;
        }

        // Paths in the namespace that match no branch also end here, so false is the only sign
        // that nothing was drawn.
        return false;
    }
}
