package net.minecraft;

/** Stand-in for Minecraft 1.20.1's PositionedSoundInstance: a sound at a pitch and volume. */
public record class_1109(class_3414 sound, float pitch, float volume) implements class_1113 {
    public static class_1109 method_4757(class_3414 sound, float pitch, float volume) {
        return new class_1109(sound, pitch, volume);
    }

    @Override public String toString() { return String.format("%s pitch %.2f volume %.2f", sound.id(), pitch, volume); }
}
