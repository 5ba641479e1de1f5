package com.mojang.blaze3d.systems;

/** Stand-in for Minecraft 1.20.1's RenderSystem: there is no GPU state to set here. */
public final class RenderSystem {
    /**
     * These are empty in this stub, where the real RenderSystem switches OpenGL blending on and
     * off.
     */
    public static void enableBlend() {}
    public static void disableBlend() {}
}
