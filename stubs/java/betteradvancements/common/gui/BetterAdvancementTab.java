// Stand-in for Better Advancements' BetterAdvancementTab: a widget tree, its bounds and scroll, drawn over a plain fill.
package betteradvancements.common.gui;

import net.minecraft.client.gui.GuiGraphics;

/**
 * Measures the bounds once, over the whole widget tree, when the tab is built. The first draw then
 * sets the scroll so that box sits centred, and later drags move it from there. For example, nodes
 * spanning x 0 to 28 in a width of 100 start at scrollX 36, which puts their middle at 50.
 */
public class BetterAdvancementTab {
    private boolean centered;
    private int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE, minY = Integer.MAX_VALUE, maxY = Integer.MIN_VALUE;
    protected int scrollX, scrollY;
    private final BetterAdvancementWidget root;

    public BetterAdvancementTab(BetterAdvancementWidget root) {
        this.root = root;
        measure(root);
    }

    private void measure(BetterAdvancementWidget widget) {
        minX = Math.min(minX, widget.x);
        maxX = Math.max(maxX, widget.x + 28);
        minY = Math.min(minY, widget.y);
        maxY = Math.max(maxY, widget.y + 27);
        widget.children.forEach(this::measure);
    }

    /** The player drags the view. */
    public void scroll(double dragX, double dragY) {
        scrollX += (int) dragX;
        scrollY += (int) dragY;
    }

    public void drawContents(GuiGraphics graphics, int x, int y, int width, int height) {
        if (!centered) {
            scrollX = (width - maxX - minX) / 2;
            scrollY = (height - maxY - minY) / 2;
            centered = true;
        }
        graphics.m_280588_(x, y, x + width, y + height);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(x, y, 0);
        graphics.m_280509_(0, 0, width, height, 0xFF1E1E1E);
        root.drawConnectivity(graphics, scrollX, scrollY, true);
        root.drawConnectivity(graphics, scrollX, scrollY, false);
        root.draw(graphics, scrollX, scrollY);
        graphics.m_280168_().m_85849_();
        graphics.m_280618_();
    }
}
