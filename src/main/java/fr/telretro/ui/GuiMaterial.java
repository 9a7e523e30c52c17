/*
 * Registers the client "material" shader and decides, per GUI texture, whether that texture should
 * be drawn with it. Decisions are cached by texture location and the cache is emptied whenever
 * shaders are registered again. Until the shader has been registered, applies returns false.
 * shader() binds the board, paper and metal art to texture units 1 to 3 before handing the shader
 * back, so each use of it sees those textures.
 */
package fr.telretro.ui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TelretroUI.ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class GuiMaterial {
    /**
     * Filled by the registration callback; null before the first registration.
     */
    private static ShaderInstance shader;
    /**
     * Caches the result of eligible per location; cleared on each shader registration so the rules
     * are evaluated again.
     */
    private static final Map<ResourceLocation, Boolean> textures = new HashMap<>();
    /**
     * Vanilla container names whose textures are left to normal drawing.
     */
    private static final Set<String> PAINTED_CONTAINERS = Set.of(
            "inventory", "generic_54", "crafting_table", "dispenser", "shulker_box",
            "hopper", "furnace", "blast_furnace", "smoker");

    @SubscribeEvent
    public static void shaders(RegisterShadersEvent event) throws IOException {
        event.registerShader(new ShaderInstance(
                        event.getResourceProvider(),
                        new ResourceLocation(TelretroUI.ID, "material"),
                        DefaultVertexFormat.f_85817_),
                instance -> shader = instance);
        textures.clear();
    }

    public static boolean applies(ResourceLocation location) {
        // computeIfAbsent runs eligible once per location and reuses the stored answer afterwards.
        return shader != null && textures.computeIfAbsent(location, GuiMaterial::eligible);
    }

    /**
     * Rules are checked in order and the first match decides, so the namespace-specific cases must
     * stay before the general fallback at the end.
     */
    private static boolean eligible(ResourceLocation location) {
        String namespace = location.m_135827_();
        String path = location.m_135815_();
        if (namespace.equals("legendarysurvivaloverhaul") && path.endsWith("_effect.png")) return false;
        if (namespace.equals(TelretroUI.ID)) return false;
        if (namespace.equals("minecraft")) {
            if (path.startsWith("textures/gui/container/creative_inventory/")
                    || path.startsWith("textures/gui/advancements/")) return false;
            // Index 23 is the length of "textures/gui/container/" and the last four characters are
            // ".png"; for example "textures/gui/container/furnace.png" yields "furnace", which is
            // in the set, so it returns false.
            if (path.startsWith("textures/gui/container/")
                    && PAINTED_CONTAINERS.contains(path.substring(23, path.length() - 4))) return false;
            // Any other vanilla texture qualifies only if it is under the container folder or is
            // the options background.
            return path.startsWith("textures/gui/container/")
                    || path.startsWith("textures/gui/advancements/")
                    || path.equals("textures/gui/options_background.png");
        }
        if (namespace.equals("legendarytabs")) return false;
        if (namespace.equals("legendarysurvivaloverhaul") && path.endsWith("body_health_screen.png")) return false;
        if (namespace.equals("starterkit") || namespace.equals("betteradvancements")
                || namespace.equals("advancementplaques")) return false;
        if (namespace.equals("customnpcs")) {
            return path.startsWith("textures/gui/") && (
                    path.endsWith("bg.png") || path.endsWith("bgfilled.png") || path.endsWith("scroll.png")
                            || path.endsWith("slot.png") || path.endsWith("menutopbutton.png")
                            || path.endsWith("menusidebutton.png") || path.endsWith("tabs.png"));
        }
        if (namespace.equals("refinedstorage")) return path.startsWith("textures/gui/");
        if (namespace.equals("sophisticatedcore")) {
            return path.startsWith("textures/gui/storage_background") || path.endsWith("slots_background.png");
        }
        // Fallback for every other namespace: the path must be under textures/gui/ or
        // textures/screen/ and contain none of the listed words.
        return (path.startsWith("textures/gui/") || path.startsWith("textures/screen/"))
                && !path.contains("icon") && !path.contains("overlay") && !path.contains("scope")
                && !path.contains("/hanging_signs/") && !path.contains("/signs/") && !path.contains("/jei/")
                && !path.contains("arrow") && !path.contains("colorpicker") && !path.contains("ghost_health")
                && !path.contains("progress") && !path.contains("cursor") && !path.contains("mask");
    }

    /**
     * Binding happens on every call, so units 1 to 3 hold the art before the returned shader is
     * used; the shader itself may still be null.
     */
    public static ShaderInstance shader() {
        RenderSystem.setShaderTexture(1, OutpostArt.BOARD);
        RenderSystem.setShaderTexture(2, OutpostArt.PAPER);
        RenderSystem.setShaderTexture(3, OutpostArt.METAL);
        return shader;
    }
}
