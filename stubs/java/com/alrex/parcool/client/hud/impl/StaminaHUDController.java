// Stand-in for ParCool's StaminaHUDController: the stamina overlay, a plain bar.
package com.alrex.parcool.client.hud.impl;

import com.alrex.parcool.common.capability.IStamina;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * Draws nothing without a stamina entry or a positive maximum. With 30 of 60 stamina the bar is 50
 * px long.
 */
public class StaminaHUDController implements IGuiOverlay {
    @Override
    public void render(GuiGraphics graphics, int width, int height) {
        IStamina stamina = IStamina.PLAYERS.get(Minecraft.m_91087_().f_91074_);
        if (stamina != null && stamina.getActualMaxStamina() > 0)
            graphics.m_280509_(width - 110, height - 20, width - 110 + 100 * stamina.get() / stamina.getActualMaxStamina(), height - 15, 0xFF7FBF3F);
    }
}
