package net.minecraft;

/** Stand-in for Minecraft 1.20.1's EnchantmentLevelEntry. */
public record class_1889(class_1887 enchantment, int level) {}
