// Stand-in for Pufferfish Skills' ClientBackgroundConfig: a 16x16 background texture, tiled.
package net.puffish.skillsmod.client.config;

import net.minecraft.resources.ResourceLocation;

public record ClientBackgroundConfig(ResourceLocation texture) {}
