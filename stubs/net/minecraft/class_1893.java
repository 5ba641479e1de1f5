package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Enchantments: the ones the mod names. */
public final class class_1893 {
    public static final class_1887 field_9101 = new class_1887("mending", 1), field_9119 = new class_1887("unbreaking", 3),
            field_9131 = new class_1887("efficiency", 5), field_9118 = new class_1887("sharpness", 5),
            field_9111 = new class_1887("protection", 4), field_9130 = new class_1887("fortune", 3),
            field_9110 = new class_1887("looting", 3), field_9129 = new class_1887("feather_falling", 4);
}
