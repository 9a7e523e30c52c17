// Stand-in for Minecraft's Font: the default font's advances (narrow for a few common characters, 6 px for
// all others), 9 px lines, greedy word wrap.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    /** The width of a plain string. */
    public static int width(String text) {
        int width = 0;
        for (char c : text.toCharArray()) width += c == ' ' || c == 't' || c == 'I' ? 4 : "i.,:!".indexOf(c) >= 0 ? 2 : c == 'l' ? 3 : 6;
        return width;
    }

    /** width */
    public int m_92852_(Component text) { return width(text.getString()); }

    /** split: each paragraph is wrapped at spaces, a word longer than the width is cut; an empty text has no line. */
    public List<FormattedCharSequence> m_92923_(Component text, int width) {
        List<FormattedCharSequence> lines = new ArrayList<>();
        if (text.getString().isEmpty()) return lines;
        for (String paragraph : text.getString().split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ", -1)) {
                String joined = line.isEmpty() ? word : line + " " + word;
                if (width(joined) <= width) { line = joined; continue; }
                if (!line.isEmpty()) lines.add(new FormattedCharSequence(line, text.style()));
                for (line = word; width(line) > width; line = line.substring(fitting(line, width)))
                    lines.add(new FormattedCharSequence(line.substring(0, fitting(line, width)), text.style()));
            }
            lines.add(new FormattedCharSequence(line, text.style()));
        }
        return lines;
    }

    /** How many leading characters of the text fit the width, at least one. */
    private static int fitting(String text, int width) {
        int count = 1;
        while (count < text.length() && width(text.substring(0, count + 1)) <= width) count++;
        return count;
    }
}
