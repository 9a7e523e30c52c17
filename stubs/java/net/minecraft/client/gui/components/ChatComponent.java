// Stand-in for Minecraft's ChatComponent: the chat lines, each over a translucent black background, and a scroll bar.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class ChatComponent {
    public final List<String> lines = new ArrayList<>();

    /** render: the newest 10 lines, the newest at the bottom, 320 px wide; with more, a 2 px scroll bar */
    public void m_280165_(GuiGraphics graphics, int tickCount, int mouseX, int mouseY) {
        int bottom = graphics.m_280206_() - 40, shown = Math.min(10, lines.size());
        for (int i = 0; i < shown; i++) {
            int y = bottom - (shown - 1 - i) * 9;
            graphics.m_280509_(-4, y - 9, 328, y, 0x80000000);
            graphics.m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(lines.get(lines.size() - shown + i)), 0, y - 8, 0xFFFFFF, true);
        }
        if (shown == lines.size()) return;
        int top = bottom - shown * 9 * shown / lines.size();
        graphics.m_280509_(0, top, 2, bottom, 0xA03333AA);
        graphics.m_280509_(2, top, 3, bottom, 0xA0CCCCCC);
    }
}
