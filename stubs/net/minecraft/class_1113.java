package net.minecraft;

/** Stand-in for Minecraft 1.20.1's SoundInstance. */
public interface class_1113 {}
