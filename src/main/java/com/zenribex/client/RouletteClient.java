package com.zenribex.client;

import com.zenribex.ZenriBex;
import com.zenribex.RouletteLogic;
import com.zenribex.mixin.client.AbstractContainerScreenAccessor;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1109;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4587;
import net.minecraft.class_465;

/**
 * Client-side roulette animation.
 *
 * The server decides the real loot; this just plays a GUI fake-out over the
 * open container. Everything here is driven by wall-clock time.
 *
 * The animation:
 *   1. spin (0 - 2.2s)   — the container slots randomize, settling slot by slot
 *                          from 1s on
 *   2. banner (from 1s)  — the result banner for the jackpot tier fades in above
 *                          the panel, holds, and fades out at the end
 *
 * Result is sent by the server as a jackpot tier; the matching banner is shown.
 */
public final class RouletteClient {

    private static final long SPIN_MS = 2200L;          // everything is settled by this point
    private static final long SETTLE_START_MS = 1000L;  // first slot settles here...
    private static final long RESULT_LINGER_MS = 2500L; // banner stays after the spin
    /**
     * 2200 + 2500 = 4700 ms from the start of the spin to the end of the banner.
     */
    private static final long TOTAL_MS = SPIN_MS + RESULT_LINGER_MS;
    /**
     * Each change of eased step plays one tick sound, so there are at most 30 ticks, bunched
     * toward the start of the spin.
     */
    private static final int STEPS = 30;

    // Max on-screen size of the result banner (scaled down from the source art).
    private static final int BANNER_MAX_W = 200;
    private static final int BANNER_MAX_H = 70;

    // Result banner textures, one per jackpot tier, each with its true size so
    // they scale down to fit.
    private static final class_2960 TEX_DOUBLE = tex("x2");
    private static final class_2960 TEX_BOOK = tex("book");
    private static final class_2960 TEX_DIAMOND = tex("diamond");
    private static final class_2960 TEX_DIAMOND_ENCHANTED = tex("diamond_enchanted");
    /**
     * Pixel width and height of each banner image. They serve as both region and texture size in
     * the scaled draw, so they must match the real files.
     */
    private static final int[] DIM_DOUBLE = {236, 183};
    private static final int[] DIM_BOOK = {958, 107};
    private static final int[] DIM_DIAMOND = {864, 109};
    private static final int[] DIM_DIAMOND_ENCHANTED = {1236, 91};

    private static class_2960 tex(String name) {
        return new class_2960(ZenriBex.MODID, "textures/gui/" + name + ".png");
    }


    // A varied junk pool so the spin shows visually distinct items.
    private static final class_1799[] SPIN_POOL = buildPool();

    /**
     * 0 means idle. A new roll overwrites this, restarting the animation even mid-sequence.
     */
    private static long spinStart = 0L;       // 0 == not animating
    /**
     * Starting at -1 means step 0 differs from the last step, so the first tick sound plays at
     * once.
     */
    private static long lastStep = -1L;
    private static boolean levelupPlayed = false;
    private static int tier = RouletteLogic.TIER_DEFAULT;

    private RouletteClient() {}

    private static class_1799[] buildPool() {
        class_1792[] items = {
                null, null, null, null, null, // 5 empty slots in the pool -> "nothing"
                class_1802.field_8620, class_1802.field_8695, class_1802.field_8054, class_1802.field_8276,
                class_1802.field_8606, class_1802.field_8107, class_1802.field_8229, class_1802.field_8713,
                class_1802.field_8511, class_1802.field_8861, class_1802.field_8725, class_1802.field_8407,
                class_1802.field_8145, class_1802.field_8745, class_1802.field_8600, class_1802.field_8397,
                class_1802.field_8675
        };
        class_1799[] pool = new class_1799[items.length];
        for (int i = 0; i < items.length; i++) {
            // Five of the 22 entries are empty stacks, which draw only the gray backdrop.
            pool[i] = items[i] == null ? class_1799.field_8037 : new class_1799(items[i]);
        }
        return pool;
    }

    /** Called when the server announces a fresh roll; begins the animation. */
    public static void handle(int newTier) {
        spinStart = System.currentTimeMillis();
        lastStep = -1L;
        levelupPlayed = false;
        tier = newTier;
    }

    /** True while the slot randomizing is still in progress (freezes GUI input). */
    public static boolean spinning() {
        // Input is blocked only for the first 2200 ms. The container is usable again while the
        // banner lingers.
        return spinStart != 0L && System.currentTimeMillis() - spinStart < SPIN_MS;
    }

    /** True while any part of the sequence (spin + banner) is on screen. */
    private static boolean active() {
        return spinStart != 0L && System.currentTimeMillis() - spinStart < TOTAL_MS;
    }

    /** Eased step within the spin; settles at {@link #STEPS} by {@link #SPIN_MS}. */
    private static long stepFor(long elapsed) {
        double p = Math.min(1.0, (double) elapsed / SPIN_MS);
        // Example: halfway (p = 0.5) gives 1 - 0.125 = 0.875, which is step 26 of 30. Steps
        // therefore slow toward the end.
        double ease = 1.0 - Math.pow(1.0 - p, 3.0); // ease-out cubic
        return (long) (ease * STEPS);
    }

    /** When the i-th slot stops: first stops at {@link #SETTLE_START_MS}, last just before SPIN_MS. */
    private static long stopTimeFor(int slotIndex, int slotCount) {
        long span = Math.max(1L, SPIN_MS - SETTLE_START_MS);
        // Example: with 27 slots, span is 1200. Slot 0 stops at 1000 ms and slot 26 at 1000 +
        // 31200/27 = 2155 ms.
        return SETTLE_START_MS + (slotIndex * span) / Math.max(1, slotCount);
    }

    /** Client-tick: drives the sound off the wall clock (no tick delta). */
    public static void clientTick(class_310 mc) {
        if (spinStart == 0L) return;
        // Leaving the container screen, or having no player, cancels the sequence for good.
        // Reopening a screen does not resume it.
        if (!(mc.field_1755 instanceof class_465<?>) || mc.field_1724 == null) {
            spinStart = 0L;
            return;
        }
        long elapsed = System.currentTimeMillis() - spinStart;

        // This plays exactly once when the spin ends. The flag stops it repeating on every later
        // tick during the banner phase.
        if (elapsed >= SPIN_MS && !levelupPlayed) {
            levelupPlayed = true;
            mc.method_1483().method_4873(class_1109.method_4757(class_3417.field_14709, 1.0F, 0.6F));
        }
        if (elapsed >= TOTAL_MS) {
            spinStart = 0L;
            return;
        }
        // Spin-tick sound while the slots are still shuffling.
        if (elapsed < SPIN_MS) {
            long step = stepFor(elapsed);
            if (step != lastStep) {
                lastStep = step;
                // Pitch rises from 0.9 at the start to 1.6 at the end of the spin.
                float pitch = 0.9F + ((float) elapsed / SPIN_MS) * 0.7F;
                mc.method_1483().method_4873(class_1109.method_4757(class_3417.field_14627, pitch, 0.5F));
            }
        }
    }

    /**
     * Renders the animation over the open container, panel-relative using the
     * screen's left/top (so per-slot coords land on the right slots).
     */
    public static void render(class_465<?> screen, class_332 graphics) {
        if (!active()) return;
        int left = ((AbstractContainerScreenAccessor) screen).zenribex$getLeftPos();
        int top = ((AbstractContainerScreenAccessor) screen).zenribex$getTopPos();
        long elapsed = System.currentTimeMillis() - spinStart;

        // Phase 1: slot-by-slot spin.
        if (elapsed < SPIN_MS) {
            drawSpin(graphics, screen, left, top, elapsed);
        }

        // Phase 2: result banner above the panel.
        if (elapsed >= SETTLE_START_MS) {
            drawBanner(graphics, screen, top, elapsed);
        }
    }

    /** Draws the randomizing contents over slots that haven't settled yet. */
    private static void drawSpin(class_332 graphics, class_465<?> screen, int left, int top, long elapsed) {
        long step = stepFor(elapsed);
        int slotCount = 0;
        // Only container slots are counted, matching the index in the draw loop. Stop times
        // therefore spread across the container's slots alone.
        for (class_1735 slot : screen.method_17577().field_7761) {
            if (!(slot.field_7871 instanceof class_1661)) slotCount++;
        }

        class_4587 pose = graphics.method_51448();
        pose.method_22903();
        pose.method_46416(0, 0, 400); // above the container contents
        int index = 0;
        for (class_1735 slot : screen.method_17577().field_7761) {
            if (slot.field_7871 instanceof class_1661) continue; // leave player inventory alone
            // Until a slot's stop time, its real item stays hidden. After it, nothing is drawn
            // here and the real item shows.
            if (elapsed < stopTimeFor(index, slotCount)) { // settled -> real item shows
                int x = left + slot.field_7873;
                int y = top + slot.field_7872;
                // Each slot is 16x16. The opaque fill covers the real item underneath.
                graphics.method_25294(x, y, x + 16, y + 16, 0xFF8B8B8B); // opaque gray backdrop
                // Offsetting by index * 5 keeps neighbouring slots from showing the same pool
                // entry at the same step. The modulo wraps the index into the pool.
                class_1799 stack = SPIN_POOL[(int) ((step + index * 5L) % SPIN_POOL.length)];
                if (!stack.method_7960()) {
                    graphics.method_51427(stack, x, y);
                }
            }
            index++;
        }
        pose.method_22909();
    }

    /**
     * Draws the result banner centered above the panel. Correct aspect ratio
     * (scaled down to at most {@link #BANNER_MAX_W} x {@link #BANNER_MAX_H}),
     * fades in on arrival and out at the end.
     */
    private static void drawBanner(class_332 graphics, class_465<?> screen, int top, long elapsed) {
        class_2960 tex;
        int[] dim;
        // Tier 0 and unknown values return early, so no banner is drawn.
        switch (tier) {
            case RouletteLogic.TIER_DOUBLE -> { tex = TEX_DOUBLE; dim = DIM_DOUBLE; }
            case RouletteLogic.TIER_BOOK -> { tex = TEX_BOOK; dim = DIM_BOOK; }
            case RouletteLogic.TIER_DIAMOND -> { tex = TEX_DIAMOND; dim = DIM_DIAMOND; }
            case RouletteLogic.TIER_DIAMOND_ENCHANTED -> { tex = TEX_DIAMOND_ENCHANTED; dim = DIM_DIAMOND_ENCHANTED; }
            default -> { return; }
        }
        // Scale down to fit (never up), preserving the card's aspect ratio.
        int maxW = Math.min(BANNER_MAX_W, screen.field_22789 - 8);
        // Height stays at least 8 px even when the panel sits near the top of the screen. The
        // banner y is clamped to 2 below in that case.
        int maxH = Math.min(BANNER_MAX_H, Math.max(8, top - 6));
        // Example: the book banner at 958x107 with a 200x70 limit scales by about 0.209, giving
        // 200x22.
        float scale = Math.min((float) maxW / dim[0], (float) maxH / dim[1]);
        int w = Math.max(1, Math.round(dim[0] * scale));
        int h = Math.max(1, Math.round(dim[1] * scale));

        // Centered horizontally, just above the panel.
        int x = screen.field_22789 / 2 - w / 2;
        int y = Math.max(2, top - h - 4);

        // Fade in on arrival, fade out before the sequence ends.
        float alpha = 1.0F;
        long appear = elapsed - SETTLE_START_MS;
        // The banner fades in over 150 ms starting at 1000 ms. It fades out over the last 500 ms,
        // from 4200 to 4700 ms.
        if (appear < 150L) alpha = appear / 150.0F;
        long remaining = TOTAL_MS - elapsed;
        if (remaining < 500L) alpha = Math.min(alpha, remaining / 500.0F);
        alpha = Math.max(0.0F, Math.min(1.0F, alpha));

        class_4587 pose = graphics.method_51448();
        pose.method_22903();
        pose.method_46416(0, 0, 500); // in front of the inventory
        RenderSystem.enableBlend();
        graphics.method_51422(1, 1, 1, alpha);
        graphics.method_25293(tex, x, y, w, h, 0, 0, dim[0], dim[1], dim[0], dim[1]); // scaled draw
        // Resetting to opaque white keeps later drawing from inheriting the banner's fade.
        graphics.method_51422(1, 1, 1, 1);
        RenderSystem.disableBlend();
        pose.method_22909();
    }
}
