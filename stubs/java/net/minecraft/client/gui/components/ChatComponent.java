// Stand-in for Minecraft's ChatComponent: the chat lines, each drawn over a translucent black background.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class ChatComponent {
    public final List<String> lines = new ArrayList<>();

    /** render: the newest line at the bottom, 320 px wide */
    public void m_280165_(GuiGraphics graphics, int tickCount, int mouseX, int mouseY) {
        int bottom = graphics.m_280206_() - 40;
        for (int i = 0; i < lines.size(); i++) {
            int y = bottom - (lines.size() - 1 - i) * 9;
            graphics.m_280509_(-4, y - 9, 328, y, 0x80000000);
            graphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(lines.get(i)), 0, y - 8, 0xFFFFFF, true);
        }
    }
}
