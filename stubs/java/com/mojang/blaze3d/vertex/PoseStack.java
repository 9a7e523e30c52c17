// Stand-in for Blaze3D's PoseStack: a stack of matrices; each operation is printed as a frame line.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.gui.GuiGraphics;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() { stack.push(new Matrix4f()); }

    /** pushPose */
    public void m_85836_() {
        stack.push(new Matrix4f(stack.peek()));
        GuiGraphics.print("push");
    }

    /** popPose */
    public void m_85849_() {
        stack.pop();
        GuiGraphics.print("pop");
    }

    /** translate */
    public void m_252880_(float x, float y, float z) {
        stack.peek().translate(x, y, z);
        GuiGraphics.print("translate " + GuiGraphics.num(x) + "," + GuiGraphics.num(y) + "," + GuiGraphics.num(z));
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        stack.peek().scale(x, y, z);
        GuiGraphics.print("scale " + GuiGraphics.num(x) + "," + GuiGraphics.num(y) + "," + GuiGraphics.num(z));
    }

    /** mulPose, printed as the signed angle about z */
    public void m_252781_(Quaternionf rotation) {
        stack.peek().rotate(rotation);
        GuiGraphics.print("rotate " + GuiGraphics.num(2 * Math.atan2(rotation.z, rotation.w)) + " rad");
    }

    /** The horizontal scale in force, printed with text. */
    public float scale() { return stack.peek().getScale(new Vector3f()).x; }
}
