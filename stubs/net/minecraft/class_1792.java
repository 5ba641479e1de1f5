package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Item: its id (minecraft namespace) and max stack size. */
public record class_1792(String id, int maxCount) {}
