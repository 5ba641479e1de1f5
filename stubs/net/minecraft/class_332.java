package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's DrawContext: it keeps what a frame covers and draws over the panel. */
public class class_332 {
    private final class_4587 matrices = new class_4587();
    private float alpha = 1.0F;
    public final List<String> covered = new ArrayList<>();
    public final List<String> overlay = new ArrayList<>();
    public final List<String> textures = new ArrayList<>();
    public class_1799 tooltip;

    public class_4587 method_51448() { return matrices; }

    /**
     * Paints nothing, unlike DrawContext.fill; it records only the top-left corner.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) { covered.add(x1 + "," + y1); }

    public void method_51427(class_1799 stack, int x, int y) {
        if (matrices.depth() > 0) overlay.add(stack.method_7909().id());
    }

    /**
     * Only alpha is kept; the real call also tints by red, green and blue.
     */
    public void method_51422(float red, float green, float blue, float alpha) { this.alpha = alpha; }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v,
            int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        boolean found = getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        textures.add(String.format("%s %dx%d at %d,%d alpha %.2f%s", texture, width, height, x, y, alpha, found ? "" : " MISSING"));
    }
}
