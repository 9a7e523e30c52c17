// Stand-in for Minecraft's Component: a text with a style. Translation keys read as themselves (no language files).
package net.minecraft.network.chat;

public interface Component {
    String getString();

    Style style();

    MutableComponent m_6881_();

    /** literal */
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }

    /** translatable */
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
