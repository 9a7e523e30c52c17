// Stand-in for Minecraft's Font: a fixed advance of 6 px per character, 9 px lines, greedy word wrap.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public static final int ADVANCE = 6;

    /** width */
    public int m_92852_(Component text) { return text.getString().length() * ADVANCE; }

    /** split: each paragraph is wrapped at spaces, a word longer than the width is cut; an empty text has no line. */
    public List<FormattedCharSequence> m_92923_(Component text, int width) {
        int perLine = Math.max(1, width / ADVANCE);
        List<FormattedCharSequence> lines = new ArrayList<>();
        if (text.getString().isEmpty()) return lines;
        for (String paragraph : text.getString().split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ", -1)) {
                String joined = line.isEmpty() ? word : line + " " + word;
                if (joined.length() <= perLine) { line = joined; continue; }
                if (!line.isEmpty()) lines.add(new FormattedCharSequence(line, text.style()));
                for (line = word; line.length() > perLine; line = line.substring(perLine))
                    lines.add(new FormattedCharSequence(line.substring(0, perLine), text.style()));
            }
            lines.add(new FormattedCharSequence(line, text.style()));
        }
        return lines;
    }
}
