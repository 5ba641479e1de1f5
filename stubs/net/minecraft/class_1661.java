package net.minecraft;

/** Stand-in for Minecraft 1.20.1's PlayerInventory: the 36 main and hotbar slots. */
public class class_1661 extends class_1277 {
    public class_1661() { super(36); }
}
