// Stand-in for Pufferfish Skills' Bounds2i: an integer rectangle from min to max.
package net.puffish.skillsmod.util;

public record Bounds2i(Point min, Point max) {
    public int width() { return max.x() - min.x(); }

    public int height() { return max.y() - min.y(); }

    public record Point(int x, int y) {}
}
