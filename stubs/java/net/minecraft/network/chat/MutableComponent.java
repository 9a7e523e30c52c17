// Stand-in for Minecraft's MutableComponent: a text, its style and the texts appended to it.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends siblings and copies as Minecraft's component does, but styles differ.
 */
public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text) { this.text = text; }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(text);
        for (Component sibling : siblings) builder.append(sibling.getString());
        return builder.toString();
    }

    @Override
    public Style style() { return style; }

    @Override
    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(text);
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    /** withStyle */
    public MutableComponent m_130948_(Style style) {
        // Replaces the whole style, unlike Minecraft, which merges the given style over the
        // current one so its unset fields keep their old values.
        this.style = style;
        return this;
    }

    /** append */
    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }
}
