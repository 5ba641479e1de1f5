package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's MatrixStack: a stack of depths, the only part a frame's summary needs. */
public class class_4587 {
    private final Deque<Float> depth = new ArrayDeque<>(List.of(0.0F));

    public void method_22903() { depth.push(depth.peek()); }
    public void method_22909() { depth.pop(); }
    /**
     * Ignores x and y.
     */
    public void method_46416(float x, float y, float z) { depth.push(depth.pop() + z); }
    public float depth() { return depth.peek(); }
}
