// Stand-in for Better Advancements' BetterAdvancementWidget: a 26x26 node and its children, drawn as fills.
package betteradvancements.common.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;

public class BetterAdvancementWidget {
    public int x, y;
    public final List<BetterAdvancementWidget> children = new ArrayList<>();

    public BetterAdvancementWidget(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** An L-shaped line to each child: 3 px dark for the border pass, else 1 px light. */
    public void drawConnectivity(GuiGraphics graphics, int scrollX, int scrollY, boolean border) {
        int d = border ? 1 : 0, color = border ? 0xFF000000 : 0xFFFFFFFF, ax = scrollX + x + 13, ay = scrollY + y + 13;
        for (BetterAdvancementWidget child : children) {
            int bx = scrollX + child.x + 13, by = scrollY + child.y + 13;
            graphics.m_280509_(Math.min(ax, bx) - d, ay - d, Math.max(ax, bx) + d + 1, ay + d + 1, color);
            graphics.m_280509_(bx - d, Math.min(ay, by) - d, bx + d + 1, Math.max(ay, by) + d + 1, color);
            child.drawConnectivity(graphics, scrollX, scrollY, border);
        }
    }

    public void draw(GuiGraphics graphics, int scrollX, int scrollY) {
        graphics.m_280509_(scrollX + x, scrollY + y, scrollX + x + 26, scrollY + y + 26, 0xFF8B8B8B);
        for (BetterAdvancementWidget child : children) child.draw(graphics, scrollX, scrollY);
    }
}
