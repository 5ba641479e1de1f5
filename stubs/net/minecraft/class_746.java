package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ClientPlayerEntity. */
public class class_746 {}
