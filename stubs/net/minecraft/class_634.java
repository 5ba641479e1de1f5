package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ClientPlayNetworkHandler. */
public class class_634 {}
