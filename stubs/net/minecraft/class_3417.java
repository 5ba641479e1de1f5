package net.minecraft;

/** Stand-in for Minecraft 1.20.1's SoundEvents: the two the mod plays. */
public final class class_3417 {
    public static final class_3414 field_14709 = new class_3414(new class_2960("minecraft", "entity.player.levelup"));
    public static final class_3414 field_14627 = new class_3414(new class_2960("minecraft", "entity.experience_orb.pickup"));
}
