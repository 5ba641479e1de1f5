package net.minecraft;

import java.util.SplittableRandom;

/** Stand-in for Minecraft 1.20.1's Random (RandomSource). */
public interface class_5819 {
    float method_43057();

    int method_43048(int bound);

    /** A seeded random, as the game makes for each entity. */
    static class_5819 create(long seed) {
        // Sequences differ from the game's.
        SplittableRandom random = new SplittableRandom(seed);
        return new class_5819() {
            @Override public float method_43057() { return random.nextFloat(); }
            @Override public int method_43048(int bound) { return random.nextInt(bound); }
        };
    }
}
